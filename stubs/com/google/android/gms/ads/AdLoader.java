package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.AdLoaderCore;
import com.google.android.gms.ads.internal.AdLoaderTarget;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader. loadAd asks the stand-in service
 * (AdInventory) for the unit's native ad and answers on the main thread: the ad to the native
 * listener, or "no fill" (code 3) to the ad listener.
 */
public final class AdLoader {
    private final AdLoaderCore core;

    public AdLoader(Context context, AdLoaderCore core) {
        this.core = core;
    }

    public final void loadAd(AdRequest request) {
        final AdLoaderTarget target = core.target;
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                NativeAd ad = target.unitId == null || target.unitId.isEmpty()
                        ? null : AdInventory.nativeAds.get(target.unitId);
                if (ad != null) {
                    if (target.nativeAdListener != null) {
                        target.nativeAdListener.listener.onNativeAdLoaded(ad);
                    }
                } else if (target.adListener != null) {
                    // A load fails only with "no fill" here, unlike the SDK, which also reports
                    // network and request errors.
                    target.adListener.listener.onAdFailedToLoad(AdInventory.noFill());
                }
            }
        });
    }
}
