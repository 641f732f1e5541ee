/*
 * Robolectric tests for navigation among the hub, second, exit and thank-you screens. Each test
 * launches a screen, clicks its controls or presses back, and reads the intent each action
 * started. Ad and update state is reset before every test, so no interstitial is loaded and every
 * ad-gated action proceeds at once.
 */
package com.zalnelia.discolightledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdInventory;
import com.unity3d.ads.UnityAdsInventory;
import com.zalnelia.discolightledflashlight.luckby.Earth_Main_Activity;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HubTest {
    /**
     * Link that every quiz control must open; it is compared with the started intent's data
     * string.
     */
    private static final String QUIZ = "http://quiz.example";

    @Before
    public void reset() {
        InAppUpdateManager.instance = null;
        AdManager.interstitialAd = null;
        AdInventory.clear();
        UnityAdsInventory.clear();
    }

    /**
     * Runs setup() plus one idle, so work the screen posts while starting has run before the test
     * inspects it.
     */
    private static <T extends Activity> T launch(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * getNextStartedActivity consumes the oldest started intent, so checks must follow the order
     * in which the actions happened.
     */
    private static void assertStarted(Activity a, Class<?> c) {
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Also consumes one intent, and checks both the VIEW action and the exact data string.
     */
    private static void assertView(Activity a, String uri) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(uri, i.getDataString());
    }

    /**
     * Expected store URI for the app's own package, matching what FeedbackClickListener builds.
     */
    private static String market(Activity a) {
        return "market://details?id=" + a.getPackageName();
    }

    @Test
    public void secondScreenStartsHubQuizAndExit() {
        Earth_Second_Activity a = launch(Earth_Second_Activity.class);
        // The start button opens the hub and finishes the second screen, so the hub replaces it.
        a.findViewById(R.id.start).performClick();
        assertStarted(a, Earth_ThirdActivity.class);
        assertTrue(a.isFinishing());
        a.findViewById(R.id.quiplaysecond).performClick();
        assertView(a, QUIZ);
        // Back on the second screen opens the exit screen.
        a.onBackPressed();
        assertStarted(a, Earth_ExitActivity.class);
    }

    @Test
    public void hubChecksUpdateAndWiresEveryControl() {
        Earth_ThirdActivity a = launch(Earth_ThirdActivity.class);
        // Creating the hub registers it as the update manager's handler and writes exactly one log
        // line under that tag.
        assertSame(a, InAppUpdateManager.instance.handler);
        assertEquals(1, ShadowLog.getLogsForTag("InAppUpdateManager").size());
        // Launching the hub alone starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.iv_spin).performClick();
        assertStarted(a, Earth_Main_Activity.class);
        // With no interstitial loaded, the photo control opens Main_Activity at once.
        a.findViewById(R.id.iv_photo).performClick();
        assertStarted(a, Main_Activity.class);
        a.findViewById(R.id.rateus).performClick();
        assertView(a, market(a));

        // The menu button must show a popup with three items, the first titled "Rate us".
        a.findViewById(R.id.ivmenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        Menu menu = popup.getMenu();
        assertEquals(3, menu.size());
        assertEquals("Rate us", menu.getItem(0).getTitle().toString());

        a.onBackPressed();
        assertStarted(a, Earth_Second_Activity.class);
    }

    @Test
    public void exitScreenControlsAndThankYouDialog() {
        Earth_ExitActivity a = launch(Earth_ExitActivity.class);
        // Home shows the Unity ad, and its listener opens the hub only after the looper runs. With
        // no placement the ad fails and the hub must still open.
        a.findViewById(R.id.btnHome).performClick();
        ShadowLooper.idleMainLooper();
        assertStarted(a, Earth_ThirdActivity.class);
        a.findViewById(R.id.quiplayexit).performClick();
        assertView(a, QUIZ);
        a.findViewById(R.id.nativebig).performClick();
        assertView(a, QUIZ);
        a.findViewById(R.id.exitBtn).performClick();
        assertStarted(a, Earth_ThankyouActivity.class);

        // Back on the exit screen opens the exit dialog. A back key sent to the dialog is consumed
        // by ExitDialogKeyListener, which dismisses it.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(d.isShowing());

        // The dismissed dialog's views stay reachable, so its buttons can still be clicked
        // directly.
        d.findViewById(R.id.send_feedback).performClick();
        assertView(a, market(a));
        // checkActivities(true) makes intents that resolve to nothing throw
        // ActivityNotFoundException, so the second click takes the toast branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        d.findViewById(R.id.send_feedback).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        // Clearing the finishing flag first means the next assertion can pass only through the
        // leave button's finishAffinity call.
        shadowOf(a).resetIsFinishing();
        d.findViewById(R.id.exit_dialog).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void thankYouScreenAgainQuizAndBack() {
        Earth_ThankyouActivity a = launch(Earth_ThankyouActivity.class);
        a.findViewById(R.id.nativebig).performClick();
        assertView(a, QUIZ);
        a.onBackPressed();
        assertStarted(a, Earth_ThirdActivity.class);
        // Cleared for the same reason, so the finish being checked comes from the again button and
        // not from the earlier back press.
        shadowOf(a).resetIsFinishing();
        a.findViewById(R.id.aginBtn).performClick();
        assertTrue(a.isFinishing());
    }
}
