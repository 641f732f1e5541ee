package com.google.android.gms.ads.internal;

import android.app.Activity;

import com.google.android.gms.ads.AdInventory;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plain stand-in for what the Google Mobile Ads full-screen ads share: the stand-in service
 * (AdInventory) answers their loads, and show plays the ad: shown, then dismissed. Answers come on
 * the main thread, as the service's do.
 */
public abstract class FullScreenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    /** Hands the callback the ad when the unit has fill, else "no fill". */
    protected static <AdT> void answerLoad(final String unitId, final AdLoadCallback<AdT> callback, final AdT ad) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (AdInventory.hasFill(unitId)) {
                    callback.onAdLoaded(ad);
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
                // Showing is followed at once by dismissal, with no impression or click, unlike
                // the SDK, which dismisses only when the user closes the ad.
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
