package app.flashlight.support;

import android.app.Application;

import appcore.CoreApp;

public final class AdIdsApplication extends Application {
    /**
     * These stay empty unless SplashInitCallback's n() branch overwrites them.
     */
    public static String openAdId = "";
    public static String bannerAdId = "";
    public static String nativeAdId = "";
    public static String interstitialAdId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The default CoreApp the splash's remote config runs on.
        CoreApp.initializeApp(getApplicationContext());
    }
}
