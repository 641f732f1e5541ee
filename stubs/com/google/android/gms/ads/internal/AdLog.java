package com.google.android.gms.ads.internal;

import android.util.Log;

/**
 * Plain stand-in for the Google Mobile Ads logger.
 */
public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
