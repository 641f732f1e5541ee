package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads load error: an ad error.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
