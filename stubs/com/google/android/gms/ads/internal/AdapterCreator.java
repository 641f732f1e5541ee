package com.google.android.gms.ads.internal;

/**
 * Plain stand-in for the Google Mobile Ads adapter creator. The stand-in service uses no adapters.
 */
public final class AdapterCreator {
}
