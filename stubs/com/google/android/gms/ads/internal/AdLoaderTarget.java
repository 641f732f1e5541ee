package com.google.android.gms.ads.internal;

/**
 * Plain stand-in for the Google Mobile Ads native ad request target: the ad unit id, the native
 * ad listener and the ad listener. A new one has none of them, so nothing loads.
 */
public final class AdLoaderTarget {
    public String unitId;
    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;
}
