/*
 * Keeps the activity and its permission lists. requestPermissions sends every entry of
 * deniedPermissions in one system request with request code 100, and the activity's result
 * callback receives that code back.
 */
package support;

import android.app.Activity;

import java.util.ArrayList;

// Asks the activity for the permissions it still lacks
public final class PermissionHelper {
    /**
     * Shared static slot; LightsTest sets it to null before each test.
     */
    public static PermissionHelper instance;

    public Activity activity;
    public ArrayList<String> permissions;
    public ArrayList<String> deniedPermissions;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public final void requestPermissions() {
        // deniedPermissions must be filled before this call. The empty array argument only fixes
        // the element type, and toArray sizes the result to the list.
        activity.requestPermissions(deniedPermissions.toArray(new String[0]), 100);
    }
}
