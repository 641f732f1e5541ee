package com.google.android.play.core.appupdate;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for the store's in-app update service, as a store that has no update for the app: it
 * answers every check, a moment later on the main thread, with "no update".
 */
public final class AppUpdateManager {

    /** Starts an update check; the task completes with the store's answer. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Task<AppUpdateInfo> task = new Task<>();
        // Always answers "no update", whatever the store holds, unlike Play's real check.
        new Handler(Looper.getMainLooper()).post(() -> task.setResult(new AppUpdateInfo(false)));
        return task;
    }
}
