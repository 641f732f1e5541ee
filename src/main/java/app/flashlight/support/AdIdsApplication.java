package app.flashlight.support;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public final class AdIdsApplication extends Application {
    /**
     * These stay empty unless SplashInitCallback's success branch overwrites them.
     */
    public static String openAdId = "";
    public static String bannerAdId = "";
    public static String nativeAdId = "";
    public static String interstitialAdId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The default FirebaseApp the splash's remote config runs on.
        FirebaseApp.initializeApp(getApplicationContext());
    }
}
