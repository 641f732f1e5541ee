package com.google.android.gms.ads.internal;

/**
 * Plain stand-in for the Google Mobile Ads client API. It holds nothing; AdLoaderBuilderCall makes
 * native ad loader builders with it.
 */
public final class AdClientApi {
}
