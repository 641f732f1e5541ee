/*
 * Receives Unity Ads load results and ignores them, because both callbacks have empty bodies, so
 * neither success nor failure changes anything.
 */
package com.zalnelia.discolightledflashlight;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
