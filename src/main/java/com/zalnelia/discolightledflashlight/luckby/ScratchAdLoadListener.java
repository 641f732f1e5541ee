/*
 * Receives load results for the scratch screen's interstitial. Both callbacks are empty, so a
 * failed load is neither retried nor reported.
 */
package com.zalnelia.discolightledflashlight.luckby;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class ScratchAdLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}

    @Override
    public void onUnityAdsAdLoaded(String placementId) {}
}
