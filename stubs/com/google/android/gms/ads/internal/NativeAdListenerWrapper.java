package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Plain stand-in for the Google Mobile Ads native ad listener wrapper.
 */
public final class NativeAdListenerWrapper {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
