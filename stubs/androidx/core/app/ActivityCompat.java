package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX core's ActivityCompat (its AAR is not on the class path here): the
 * platform Activity call it wraps.
 */
public final class ActivityCompat {
    /**
     * No API-level check here, unlike AndroidX.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
