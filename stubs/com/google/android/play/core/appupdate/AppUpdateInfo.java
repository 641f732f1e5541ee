package com.google.android.play.core.appupdate;

/**
 * Stand-in for the store's answer to an update check.
 */
public final class AppUpdateInfo {
    public final boolean updateAvailable;

    public AppUpdateInfo(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
