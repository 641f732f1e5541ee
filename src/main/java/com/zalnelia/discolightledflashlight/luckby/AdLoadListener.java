/*
 * Unity Ads load callback used by the withdraw screen for its interstitial; both the loaded and
 * the failed-to-load callbacks take no action.
 */
package com.zalnelia.discolightledflashlight.luckby;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
