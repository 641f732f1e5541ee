/*
 * Robolectric tests for the ad flows. The SDK calls are answered from in-memory inventories that
 * the tests fill: AdInventory holds the ad units that load and the native ad per id, and
 * UnityAdsInventory holds the Unity placements. Each test builds a screen, drives a click or back
 * press, runs the main looper where callbacks are queued, and checks which activity started and
 * that the old one is finishing. Static ad state, ad ids and the update manager singleton are
 * reset around every test, because screens read and write them across instances.
 */
package com.zalnelia.discolightledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.flashlight.support.AdIdsApplication;
import app.flashlight.support.NativeAdHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdInventory;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.ads.UnityAdsInventory;
import com.zalnelia.discolightledflashlight.luckby.Earth_Main_Activity;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Two distinct solid colours, so assertSame can tell which drawable ended up in which view.
     */
    private final Drawable icon = new ColorDrawable(Color.RED);
    private final Drawable image = new ColorDrawable(Color.BLUE);

    /**
     * Runs both before and after each test, so no test sees ad state left by another. It also sets
     * the ids to the keys the tests put into the inventories.
     */
    @Before
    @After
    public void reset() {
        AdInventory.clear();
        UnityAdsInventory.clear();
        AdManager.interstitialAd = null;
        AdManager.callback = null;
        AdIdsApplication.interstitialAdId = "inter";
        AdIdsApplication.nativeAdId = "native";
        InAppUpdateManager.instance = null;
    }

    /**
     * Runs every task queued on the main looper, which is where ad callbacks and posted work land.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() drives the hub through create, start, resume and visible, so its ad loads have
     * already been requested when it returns.
     */
    private static Earth_ThirdActivity hub() {
        return Robolectric.buildActivity(Earth_ThirdActivity.class).setup().get();
    }

    /**
     * Checks both the screen that was started and that the source screen is finishing, since each
     * flow replaces the current screen.
     */
    private static void assertOpened(Activity from, Class<?> to) {
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void showAdWithNoAdRunsListenerAtOnce() {
        Earth_ThirdActivity hub = hub();
        hub.onBackPressed();
        assertOpened(hub, Earth_Second_Activity.class);
    }

    @Test
    public void showAdShowsLoadedAdAndRunsListenerWhenDismissedOrFailedToShow() {
        // With the "inter" unit present, building the hub loads an interstitial into AdManager.
        AdInventory.units.add("inter");
        Earth_ThirdActivity hub = hub();
        assertNotNull(AdManager.interstitialAd);

        hub.findViewById(R.id.iv_photo).performClick();
        // The click only shows the ad. The next screen follows the dismissal, which arrives
        // through the looper, so nothing has started before idle().
        assertNull(shadowOf(hub).getNextStartedActivity());
        idle();
        assertOpened(hub, Main_Activity.class);

        // A second hub repeats the click, this time ending the ad with a show failure instead of a
        // dismissal.
        hub = hub();
        hub.findViewById(R.id.iv_photo).performClick();
        // Calling the failure callback directly must take the same path as a dismissal and still
        // open Main_Activity.
        AdManager.interstitialAd.fullScreenContentCallback
                .onAdFailedToShowFullScreenContent(new AdError(0, "Internal error."));
        assertOpened(hub, Main_Activity.class);
    }

    /**
     * Registers the native ad under the "native" id, builds a hub and expects the ad helper to
     * have put exactly one NativeAdView into the ads container.
     */
    private NativeAdView nativeAdIn(NativeAd ad) {
        AdInventory.nativeAds.put("native", ad);
        LinearLayout container = hub().findViewById(R.id.ads);
        assertEquals(1, container.getChildCount());
        return (NativeAdView) container.getChildAt(0);
    }

    /**
     * Visibility of a child looked up by id, used for the media and image views, which have no
     * getter on NativeAdView.
     */
    private static int visibility(View adView, int id) {
        return adView.findViewById(id).getVisibility();
    }

    @Test
    public void nativeAdWithImageHidesMissingParts() {
        // NativeAd arguments in order are headline, body, call to action, icon, price, store,
        // images and video. With no video the media view is gone and the first image shows
        // instead. Missing text parts turn invisible and keep their space, while a missing icon is
        // gone entirely.
        NativeAdView view = nativeAdIn(new NativeAd("Headline", "Body", null, null, null, null,
                Collections.singletonList(image), null));
        assertEquals("Headline", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) view.getBodyView()).getText().toString());
        assertEquals(View.VISIBLE, view.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, view.getCallToActionView().getVisibility());
        assertEquals(View.INVISIBLE, view.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, view.getStoreView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
        assertEquals(View.GONE, visibility(view, R.id.ad_media));
        assertSame(image, ((ImageView) view.findViewById(R.id.ad_image)).getDrawable());
    }

    @Test
    public void nativeAdWithVideoShowsMediaAndEveryPart() {
        // Every part is given, plus a video. The media view shows and the still image is hidden;
        // only the missing body is invisible.
        NativeAdView view = nativeAdIn(new NativeAd("Headline", null, "Install", icon, "Free", "Store",
                Arrays.asList(image), "video"));
        assertEquals(View.INVISIBLE, view.getBodyView().getVisibility());
        assertEquals("Install", ((TextView) view.getCallToActionView()).getText().toString());
        assertEquals("Free", ((TextView) view.getPriceView()).getText().toString());
        assertEquals("Store", ((TextView) view.getStoreView()).getText().toString());
        assertEquals(View.VISIBLE, view.getStoreView().getVisibility());
        assertSame(icon, ((ImageView) view.getIconView()).getDrawable());
        assertEquals(View.VISIBLE, view.getIconView().getVisibility());
        assertEquals(View.VISIBLE, visibility(view, R.id.ad_media));
        assertEquals(View.GONE, visibility(view, R.id.ad_image));
    }

    @Test
    public void noNativeAdLeavesContainerAsItWas() {
        // A view added by hand marks the container. After a load with no native ad registered it
        // must still be the only child, so a failed load leaves the container untouched.
        Earth_ThirdActivity hub = hub();
        LinearLayout container = hub.findViewById(R.id.ads);
        View shown = new View(hub);
        container.addView(shown);
        NativeAdHelper.loadNativeAd(hub, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertSame(shown, container.getChildAt(0));
    }

    /**
     * The Unity home screen's back press shows the placement ad. Idling four simulated seconds
     * lets any delayed work run before the hub is expected and the home screen must be finishing.
     */
    private static void unityBackPress() {
        Earth_Main_Activity home = Robolectric.buildActivity(Earth_Main_Activity.class).setup().get();
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertOpened(home, Earth_ThirdActivity.class);
    }

    @Test
    public void unityBackPressOpensHubWhenAdCompletesOrFails() {
        // Runs first with the placement present and then with none, so both the completed and the
        // failed ad path must end on the hub.
        UnityAdsInventory.placements.add("Interstitial_Android");
        unityBackPress();
        UnityAdsInventory.clear();
        unityBackPress();
    }

    @Test
    public void splashShowsAppOpenAdThenOpensSecondScreen() {
        Earth_Splash splash = Robolectric.buildActivity(Earth_Splash.class).setup().get();
        // The open-ad unit is added only after setup. The first idle must not start anything yet;
        // after five more simulated seconds the splash must hand over to the second screen and
        // clear adHandler.
        AdInventory.units.add(AdIdsApplication.openAdId);
        idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertOpened(splash, Earth_Second_Activity.class);
        assertNull(splash.adHandler);
    }
}
