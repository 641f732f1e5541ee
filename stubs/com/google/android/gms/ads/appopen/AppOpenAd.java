package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdInventory;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plain stand-in for the Google Mobile Ads app-open ad. load asks the stand-in service
 * (AdInventory); show plays the ad: shown, then dismissed. Answers come on the main thread, as the
 * service's do.
 */
public class AppOpenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, final String unitId, AdRequest request, final AppOpenAdLoadCallback callback) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (AdInventory.hasFill(unitId)) {
                    callback.onAdLoaded(new AppOpenAd());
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

    /** The app-open ad's load callback. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
