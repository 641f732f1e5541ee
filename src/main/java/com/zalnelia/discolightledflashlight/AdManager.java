/*
 * Keeps one AdMob interstitial and one pending completion listener in static fields that every
 * screen shares. loadAd requests an ad. On success it stores the ad and attaches an AdCallback,
 * which clears the stored ad once it shows or fails to show, and runs the stored listener on
 * dismissal or failure. showAd saves the caller's listener, then shows the stored ad, or runs the
 * listener at once when none is loaded.
 */
package com.zalnelia.discolightledflashlight;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.flashlight.support.AdIdsApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdManager {

    public static InterstitialAd interstitialAd;
    /**
     * Each showAd call overwrites this, so AdCallback only ever runs the listener from the most
     * recent call.
     */
    public static AdCompletionListener callback;

    public static void loadAd(Activity act) {
        String adUnitId = AdIdsApplication.interstitialAdId;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(act, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("TAG", loadAdError.getMessage());
                // After a failed load no ad is kept, so the next showAd runs its listener straight
                // away.
                interstitialAd = null;
                String error = String.format("onAdFailedToLoad = "+ loadAdError.getCode());
                Log.d("TAG", error);

            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i("Admob_full", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new AdCallback());
            }
        });
    }

    public static void showAd(Context context,
                              AdCompletionListener completionListener) {
        Log.d("Utillss", "showads one");
        Activity activity = (Activity) context;
        // Every show starts a new load; the ad shown is the one already loaded, and the new one
        // lands later through onAdLoaded().
        loadAd(activity);
        // This is stored before show() because AdCallback reads AdManager.callback when the ad
        // closes or fails to show.
        callback = completionListener;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            completionListener.onComplete();
        }
    }

    public interface AdCompletionListener {
        void onComplete();
    }
}
