/*
 * Checks under Robolectric how Earth_Splash fills the static ad ids of AdIdsApplication and when
 * it opens Earth_Second_Activity. Each test resets ConfigServer and the ids, builds the splash,
 * then reads the ids or advances the main looper. The expected path is remote values, else
 * defaults, stored during setup, then the next screen after about five seconds, with no ids and no
 * delay when the server is unreachable.
 */
package com.zalnelia.discolightledflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.flashlight.support.AdIdsApplication;

import com.google.firebase.remoteconfig.ConfigServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void reset() {
        // The ids are static, so values left by an earlier test could otherwise pass the asserts.
        ConfigServer.reset();
        AdIdsApplication.openAdId = "";
        AdIdsApplication.bannerAdId = "";
        AdIdsApplication.nativeAdId = "";
        AdIdsApplication.interstitialAdId = "";
    }

    private Earth_Splash launch() {
        return Robolectric.buildActivity(Earth_Splash.class).setup().get();
    }

    private static void assertOpensSecond(Earth_Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Earth_Second_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchStoresDefaultIdsThenOpensSecondScreen() {
        Earth_Splash splash = launch();
        assertEquals("banner-default", AdIdsApplication.bannerAdId);
        assertEquals("native-default", AdIdsApplication.nativeAdId);
        assertEquals("inter-default", AdIdsApplication.interstitialAdId);
        assertEquals("open-default", AdIdsApplication.openAdId);
        // Running only the tasks due now must start nothing, because the hand-over is delayed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Five simulated seconds release that delay, and the next idle runs whatever it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensSecond(splash);
    }

    @Test
    public void remoteValueWinsOverDefault() {
        // Only the interstitial key is set remotely, so the banner keeps its default.
        ConfigServer.set("liveinter", "inter-remote");
        launch();
        assertEquals("inter-remote", AdIdsApplication.interstitialAdId);
        assertEquals("banner-default", AdIdsApplication.bannerAdId);
    }

    @Test
    public void everyLaunchFetchesAnew() {
        ConfigServer.set("liveopen", "open-1");
        launch();
        ConfigServer.set("liveopen", "open-2");
        launch();
        assertEquals("open-2", AdIdsApplication.openAdId);
    }

    @Test
    public void unreachableServerOpensSecondScreenAtOnce() {
        // The next screen starts within setup with no looper time, and the ids stay blank as reset
        // left them.
        ConfigServer.setReachable(false);
        Earth_Splash splash = launch();
        assertOpensSecond(splash);
        assertEquals("", AdIdsApplication.bannerAdId);
        assertEquals("", AdIdsApplication.openAdId);
    }
}
