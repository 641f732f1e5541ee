package com.unity3d.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain stand-in for the Unity Ads service's side: the placements that have an ad to serve. Empty
 * until a caller puts placements in; no ad is ever made up.
 */
public final class UnityAdsInventory {
    /** Placement ids that have an ad to serve. */
    public static final Set<String> placements = new HashSet<>();
    /** Placement ids loaded and not shown yet (kept by UnityAds). */
    public static final Set<String> loaded = new HashSet<>();

    public static void clear() {
        placements.clear();
        loaded.clear();
    }
}
