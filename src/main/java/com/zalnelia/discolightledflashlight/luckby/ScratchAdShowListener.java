/*
 * Handles show events for the scratch screen's interstitial. It keeps the activity so it can reach
 * that activity's placement id and load listener. After a completed show it starts loading the
 * same placement again. Failure, start and click are ignored, so a failed show triggers no reload.
 */
package com.zalnelia.discolightledflashlight.luckby;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class ScratchAdShowListener implements IUnityAdsShowListener{

    public final Earth_Scratch_Activity activity;
    public ScratchAdShowListener(Earth_Scratch_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {}

    @Override
    public void onUnityAdsShowStart(String s) {}

    @Override
    public void onUnityAdsShowClick(String s) {}

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        UnityAds.load(activity.adUnitId, activity.adLoadListener);
    }
}
