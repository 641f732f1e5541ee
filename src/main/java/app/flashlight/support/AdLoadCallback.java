package app.flashlight.support;

import com.zalnelia.discolightledflashlight.Earth_Splash;

public final class AdLoadCallback extends w3.a_2.a_3 {
    public final Earth_Splash splash;

    public AdLoadCallback(Earth_Splash splash) {
        this.splash = splash;
    }

    /**
     * Clears adHandler and moves on, so the splash does not wait on this ad.
     */
    @Override
    public final void i(u3.j_2 loadAdError) {
        Earth_Splash splash = this.splash;
        splash.adHandler = null;
        Earth_Splash.openSecondActivity(splash);
    }

    @Override
    public final void l(Object obj) {
        w3.a_2 appOpenAd = (w3.a_2) obj;
        Earth_Splash splash = this.splash;
        // Stored before d() and c() so FullScreenAdCallback can later clear it.
        splash.adHandler = appOpenAd;
        appOpenAd.d(splash);
        splash.adHandler.c(new FullScreenAdCallback(this));
    }
}
