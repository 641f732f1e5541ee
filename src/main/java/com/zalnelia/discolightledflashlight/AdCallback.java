package com.zalnelia.discolightledflashlight;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the interstitial held in AdManager.interstitialAd.
 */
public final class AdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        Log.d("TAG", "The ad was dismissed.");
        // Resumes the navigation stored by the latest AdManager.showAd call.
        AdManager.callback.onComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when the ad failed to show.
        Log.d("TAG", "The ad failed to show.");
        AdManager.interstitialAd = null;
        // The stored navigation goes on, as after a dismissal.
        AdManager.callback.onComplete();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
