package com.google.android.gms.ads.internal;

import android.content.Context;

/**
 * Plain stand-in for the Google Mobile Ads call that makes a native ad loader builder for an ad
 * unit id.
 */
public final class AdLoaderBuilderCall {
    private final String unitId;

    public AdLoaderBuilderCall(AdClientApi clientApi, Context context, String unitId, AdapterCreator adapterCreator) {
        this.unitId = unitId;
    }

    public final AdLoaderBuilder execute(Context context, boolean unused) {
        return new AdLoaderBuilder(unitId);
    }
}
