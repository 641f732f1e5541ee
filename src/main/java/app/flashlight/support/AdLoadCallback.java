/*
 * Receives the result of loading the splash's app open ad. A failed load clears adHandler and
 * leaves for the second screen. A successful load stores and shows the ad, then attaches
 * FullScreenAdCallback.
 */
package app.flashlight.support;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalnelia.discolightledflashlight.Earth_Splash;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Earth_Splash splash;

    public AdLoadCallback(Earth_Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        splash.adHandler = null;
        // On failure the splash does not wait for any ad and moves straight on to the second
        // screen.
        Earth_Splash.openSecondActivity(splash);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Stored before show() and setFullScreenContentCallback() so FullScreenAdCallback can later
        // clear it.
        splash.adHandler = appOpenAd;
        appOpenAd.show(splash);
        splash.adHandler.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
