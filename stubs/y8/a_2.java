package y8;

import android.util.Log;

import d7.f_2;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.StoreUpdateService;

/**
 * Stand-in for the in-app-update library's update-check listener, as the files name it: acts on
 * the store's answer. The stand-in store never has an update, so there is nothing to start.
 */
public final class a_2 implements f_2.a_2<StoreUpdateService.UpdateInfo> {
    public a_2(InAppUpdateManager manager, boolean startUpdate) {
    }

    @Override
    public void a(StoreUpdateService.UpdateInfo info) {
        Log.d("InAppUpdateManager", info.updateAvailable ? "Update available" : "No update available");
    }
}
