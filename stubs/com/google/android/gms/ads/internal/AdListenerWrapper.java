package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.AdListener;

/**
 * Plain stand-in for the Google Mobile Ads ad listener wrapper.
 */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
