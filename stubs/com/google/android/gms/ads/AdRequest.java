package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads ad request, built with its Builder. It carries
 * nothing the stand-in service reads.
 */
public final class AdRequest {
    /**
     * This builder has no setters, unlike the SDK's.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
