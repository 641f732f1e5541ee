package app.flashlight.support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.zalnelia.discolightledflashlight.Earth_Splash;

/**
 * Only dismissal and a failed show act. Both clear adHandler and open the second screen, so either exit leaves the
 * splash.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdLoadCallback owner;

    public FullScreenAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Earth_Splash splash = owner.splash;
        splash.adHandler = null;
        Earth_Splash.openSecondActivity(splash);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Earth_Splash splash = owner.splash;
        splash.adHandler = null;
        Earth_Splash.openSecondActivity(splash);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
