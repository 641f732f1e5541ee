/*
 * Click handler for the exit screen's home button that passes the activity's ad unit id and show
 * listener to UnityAds.show with default options.
 */
package app.flashlight.support;

import android.view.View;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.zalnelia.discolightledflashlight.Earth_ExitActivity;

/**
 * Shows the exit screen's Unity interstitial; its show listener goes on to Earth_ThirdActivity.
 */
public final class HomeButtonListener implements View.OnClickListener {
    public final Earth_ExitActivity activity;

    public HomeButtonListener(Earth_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click itself starts no screen; whatever follows comes from showListener once the SDK
        // reports back. That is why HubTest idles the looper before it expects the hub.
        UnityAds.show(activity, activity.adUnitId, new UnityAdsShowOptions(), activity.showListener);
    }
}
