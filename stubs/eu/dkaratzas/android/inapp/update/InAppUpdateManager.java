package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

/**
 * Stand-in for the in-app-update library's InAppUpdateManager, as the files name it: holds the
 * store's update service and the update settings the screen gives it.
 */
public class InAppUpdateManager {
    /** The shared manager. */
    public static InAppUpdateManager l;

    /** The store's update service; a() checks for an update. */
    public final StoreUpdateService b = new StoreUpdateService();
    /** Notice text and action text shown once a flexible update has downloaded. */
    public String d;
    public String e;
    /** Update mode: 0 flexible, 1 immediate. */
    public int f;
    /** Whether an update left unfinished is resumed. */
    public boolean g;
    /** Receives the manager's callbacks. */
    public c_2 h;

    public InAppUpdateManager(Activity activity) {
    }

    /**
     * Refreshes the downloaded-update notice from d and e. The stand-in's store never downloads an
     * update, so no notice exists to refresh.
     */
    public void i() {
    }

    /** Callbacks of the manager. */
    public interface c_2 {
    }
}
