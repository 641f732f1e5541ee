package com.zalnelia.discolightledflashlight;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.flashlight.support.AdIdsApplication;

import u3.e_2;
import u3.j_2;

/**
 * Single static interstitial slot and completion listener shared by every screen.
 */
public final class AdManager {

    public static f4.a_2 interstitialAd;
    /**
     * Only the latest listener is kept; a second showAd before dismissal replaces the first.
     */
    public static AdCompletionListener callback;

    public static void loadAd(Activity act) {
        String adUnitId = AdIdsApplication.interstitialAdId;
        e_2 adRequest = new e_2(new e_2.a_2());
        f4.a_2.b(act, adUnitId, adRequest, new f4.b_2() {
            @Override
            public void i(j_2 loadAdError) {
                // Handle the error
                Log.d("TAG", loadAdError.b);
                interstitialAd = null;
                String error = String.format("onAdFailedToLoad = "+ loadAdError.a);
                Log.d("TAG", error);

            }

            @Override
            public void l(Object o) {
                interstitialAd = (f4.a_2) o;
                Log.i("Admob_full", "onAdLoaded");
                interstitialAd.c(new AdCallback());
            }
        });
    }

    public static void showAd(Context context,
                              AdCompletionListener completionListener) {
        Log.d("Utillss", "showads one");
        // The context must be an Activity, or the cast throws ClassCastException.
        Activity activity = (Activity) context;
        // Every show starts a new load; the ad shown is the one already loaded, and the new one
        // lands later through l().
        loadAd(activity);
        callback = completionListener;
        if (interstitialAd != null) {
            interstitialAd.e(activity);
        } else {
            // With no ad loaded, the listener runs synchronously, so navigation happens
            // immediately.
            completionListener.onComplete();
        }
    }

    public interface AdCompletionListener {
        void onComplete();
    }
}
