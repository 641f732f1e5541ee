/*
 * Receives load results for the main screen's interstitial and ignores both success and failure,
 * so loads are fire-and-forget.
 */
package com.zalnelia.discolightledflashlight.luckby;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class MainAdLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}

    @Override
    public void onUnityAdsAdLoaded(String placementId) {}
}
