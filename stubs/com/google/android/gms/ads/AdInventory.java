package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Plain stand-in for the Google Mobile Ads service's side: the ads it has to serve. Empty until a
 * caller puts ads in; no ad is ever made up.
 */
public final class AdInventory {
    /** Ad unit ids that have an interstitial, app-open or banner ad to serve. */
    public static final Set<String> units = new HashSet<>();
    /** The native ad served for each ad unit id. */
    public static final Map<String, NativeAd> nativeAds = new HashMap<>();

    public static void clear() {
        units.clear();
        nativeAds.clear();
    }

    /** An empty ad unit id never has fill. */
    public static boolean hasFill(String unitId) {
        return unitId != null && !unitId.isEmpty() && units.contains(unitId);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    /** The service answers later, on the main thread. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
