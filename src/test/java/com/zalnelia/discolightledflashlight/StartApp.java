/*
 * Polls the main looper one simulated second at a time, for up to sixty seconds, until the splash
 * starts another activity. It then builds that activity from the same intent and prints its simple
 * name.
 */
package com.zalnelia.discolightledflashlight;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start as its host runs it (README): launches Earth_Splash and follows it to the first
 * screen a user sees, printing that screen. Not part of the test suite (run it with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Earth_Splash.class).setup().get();
        Intent next = null;
        // The loop stops at the first started intent, so a five-second splash ends it on the fifth
        // pass.
        for (int second = 0; second < 60 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent gives the screen any extras the splash set.
        Robolectric.buildActivity(screen, next).setup();
        System.out.println("First screen: " + screen.getSimpleName());
    }
}
