package com.zalnelia.discolightledflashlight;

import android.content.Intent;
import android.view.View;

/**
 * Opens Main_Activity after the interstitial is dismissed or fails to show, or at once if none is
 * loaded, and finishes the calling screen.
 */
public final class OpenMainListener implements View.OnClickListener {

    public final Earth_ThirdActivity activity;

    public OpenMainListener(Earth_ThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdManager.showAd(activity, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                Intent i = new Intent(activity, Main_Activity.class);
                activity.startActivity(i);
                activity.finish();
            }
        });
    }
}
