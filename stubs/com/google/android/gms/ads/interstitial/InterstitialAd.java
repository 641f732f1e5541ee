package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdInventory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plain stand-in for the Google Mobile Ads interstitial ad. load asks the stand-in service
 * (AdInventory); show plays the ad: shown, then dismissed. Answers come on the main thread, as the
 * service's do.
 */
public class InterstitialAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, final String unitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (AdInventory.hasFill(unitId)) {
                    callback.onAdLoaded(new InterstitialAd());
                } else {
                    callback.onAdFailedToLoad(AdInventory.noFill());
                }
            }
        });
    }

    public final void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public final void show(Activity activity) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
