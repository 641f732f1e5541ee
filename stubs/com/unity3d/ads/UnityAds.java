package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the Unity Ads service. load asks the stand-in service (UnityAdsInventory) for
 * the placement's ad; show plays a loaded one (start, then complete) or fails as not ready. Answers
 * come on the main thread, as the service's do.
 */
public final class UnityAds {
    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    /**
     * The library also has SKIPPED; here every shown ad completes.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    /** The stand-in service needs no start-up. */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (UnityAdsInventory.placements.contains(placementId)) {
                    UnityAdsInventory.loaded.add(placementId);
                    listener.onUnityAdsAdLoaded(placementId);
                } else {
                    listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL,
                            "No fill for placement " + placementId);
                }
            }
        });
    }

    /**
     * The activity and options are ignored; nothing is drawn on screen.
     */
    public static void show(Activity activity, final String placementId, UnityAdsShowOptions options,
                            final IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (UnityAdsInventory.loaded.remove(placementId)) {
                    listener.onUnityAdsShowStart(placementId);
                    listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
                } else {
                    listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                            "Placement " + placementId + " is not ready");
                }
            }
        });
    }
}
