package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Stand-in for the in-app-update library's InAppUpdateManager: holds the store's update service
 * and the update settings the screen gives it.
 */
public class InAppUpdateManager {
    /** The shared manager. */
    public static InAppUpdateManager instance;

    /** The store's update service. */
    public final AppUpdateManager appUpdateManager = new AppUpdateManager();
    /** Notice text and action text shown once a flexible update has downloaded. */
    public String snackBarMessage;
    public String snackBarAction;
    /** Update mode: 0 flexible, 1 immediate. */
    public int mode;
    /** Whether an update left unfinished is resumed. */
    public boolean resumeUpdates;
    /** Receives the manager's callbacks. */
    public InAppUpdateHandler handler;

    /**
     * The activity is ignored; nothing here appears on screen.
     */
    public InAppUpdateManager(Activity activity) {
    }

    /**
     * Refreshes the downloaded-update notice from snackBarMessage and snackBarAction. The
     * stand-in's store never downloads an update, so no notice exists to refresh.
     */
    public void setupSnackbar() {
    }

    /** Callbacks of the manager. */
    public interface InAppUpdateHandler {
    }
}
