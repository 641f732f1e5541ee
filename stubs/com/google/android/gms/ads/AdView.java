package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Google Mobile Ads banner view. loadAd asks the stand-in service
 * (AdInventory) for the ad unit's banner and logs the answer on the main thread; it has no art to
 * show.
 */
public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only logs the outcome: it tells no AdListener and shows nothing, unlike the SDK's banner.
     */
    public void loadAd(AdRequest request) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (AdInventory.hasFill(adUnitId)) {
                    Log.i("Ads", "Banner loaded for " + adUnitId);
                } else {
                    Log.w("Ads", "Banner failed to load: " + AdInventory.noFill().getMessage());
                }
            }
        });
    }
}
