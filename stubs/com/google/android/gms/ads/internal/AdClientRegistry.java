package com.google.android.gms.ads.internal;

/**
 * Plain stand-in for the Google Mobile Ads client registry: instance is the one registry,
 * clientApi its client API.
 */
public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final AdClientApi clientApi = new AdClientApi();
}
