package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenAd;

/**
 * Plain stand-in for the Google Mobile Ads interstitial ad (see FullScreenAd).
 */
public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answerLoad(unitId, callback, new InterstitialAd());
    }
}
