package eu.dkaratzas.android.inapp.update;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Stand-in for the in-app-update library's update-check listener: acts on the store's answer. The
 * stand-in store never has an update, so there is nothing to start.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Both arguments are ignored.
     */
    public UpdateCheckListener(InAppUpdateManager manager, boolean startUpdate) {
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        Log.d("InAppUpdateManager", info.updateAvailable ? "Update available" : "No update available");
    }
}
