package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads ad listener: told when a load failed.
 */
public abstract class AdListener {
    /**
     * The only callback here; the SDK's AdListener also has onAdLoaded and others.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
