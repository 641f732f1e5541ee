package com.google.android.gms.ads.internal;

import android.os.RemoteException;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader builder: it fills the target that the
 * loader core it builds loads for.
 */
public final class AdLoaderBuilder {
    private final AdLoaderTarget target = new AdLoaderTarget();

    public AdLoaderBuilder(String unitId) {
        target.unitId = unitId;
    }

    public final void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        target.nativeAdListener = listener;
    }

    public final void setAdListener(AdListenerWrapper listener) throws RemoteException {
        target.adListener = listener;
    }

    public final AdLoaderCore build() throws RemoteException {
        return new AdLoaderCore(target);
    }
}
