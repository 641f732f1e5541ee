package eu.dkaratzas.android.inapp.update;

import android.os.Handler;
import android.os.Looper;

import d7.l_2;

/**
 * Stand-in for the store's in-app update service, as a store that has no update for the app: it
 * answers every check, a moment later on the main thread, with "no update".
 */
public final class StoreUpdateService {

    /** Starts an update check; the task completes with the store's answer. */
    public l_2<UpdateInfo> a() {
        l_2<UpdateInfo> task = new l_2<>();
        new Handler(Looper.getMainLooper()).post(() -> task.e(new UpdateInfo(false)));
        return task;
    }

    /** The store's answer to an update check. */
    public static final class UpdateInfo {
        public final boolean updateAvailable;

        public UpdateInfo(boolean updateAvailable) {
            this.updateAvailable = updateAvailable;
        }
    }
}
