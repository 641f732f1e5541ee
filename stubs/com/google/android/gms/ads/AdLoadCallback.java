package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads load callback of a full-screen ad.
 */
public abstract class AdLoadCallback<AdT> {
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(AdT ad);
}
