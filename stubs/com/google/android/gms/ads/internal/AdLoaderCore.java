package com.google.android.gms.ads.internal;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader core: the target that AdLoader loads
 * for.
 */
public final class AdLoaderCore {
    public final AdLoaderTarget target;

    public AdLoaderCore(AdLoaderTarget target) {
        this.target = target;
    }
}
