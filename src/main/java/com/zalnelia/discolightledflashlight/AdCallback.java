package com.zalnelia.discolightledflashlight;

import android.util.Log;

/**
 * Full-screen callbacks for the interstitial held in AdManager.interstitialAd.
 */
public final class AdCallback extends a1.a_2 {
    @Override
    public final void h() {
        // Called when the ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Resumes the navigation stored by the latest AdManager.showAd call.
        AdManager.callback.onComplete();
    }

    @Override
    public final void j(u3.a_2 adError) {
        // Called when the ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        AdManager.interstitialAd = null;
        // The stored navigation goes on, as after a dismissal.
        AdManager.callback.onComplete();
    }

    @Override
    public final void m() {
        // Called when the ad is shown.
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
