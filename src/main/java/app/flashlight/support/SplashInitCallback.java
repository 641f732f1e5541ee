package app.flashlight.support;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalnelia.discolightledflashlight.AdManager;
import com.zalnelia.discolightledflashlight.Earth_Second_Activity;
import com.zalnelia.discolightledflashlight.Earth_Splash;

/**
 * Either opens the second screen right away or reads the ad ids and starts the ad loads.
 */
public final class SplashInitCallback implements OnCompleteListener<Boolean> {
    public final Earth_Splash splash;

    public SplashInitCallback(Earth_Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // When the task failed, no ad ids are read and the splash opens the second screen and
        // finishes at once.
        if (task.isSuccessful()) {
            // Store the ad unit ids from the remote config, then load the app open ad after 5 s
            AdIdsApplication.bannerAdId = splash.remoteConfig.getString("livebanner");
            AdIdsApplication.nativeAdId = splash.remoteConfig.getString("livenative");
            AdIdsApplication.interstitialAdId = splash.remoteConfig.getString("liveinter");
            AdIdsApplication.openAdId = splash.remoteConfig.getString("liveopen");
            AdManager.loadAd(splash);
            // Handler() binds to the calling thread's looper, so the delayed load runs there.
            // openAdId is read when the runnable runs, not when it is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    final Earth_Splash splash = SplashInitCallback.this.splash;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AppOpenAd.load(splash, AdIdsApplication.openAdId, adRequest, new AdLoadCallback(splash));
                }
            }, 5000);
        } else {
            splash.startActivity(new Intent(splash, Earth_Second_Activity.class));
            splash.finish();
        }
    }
}
