package app.flashlight.support;

import android.app.Application;

public final class AdIdsApplication extends Application {
    /**
     * These stay empty unless SplashInitCallback's n() branch overwrites them.
     */
    public static String openAdId = "";
    public static String bannerAdId = "";
    public static String nativeAdId = "";
    public static String interstitialAdId = "";
}
