package a0;

import android.app.Activity;

/**
 * Stand-in for AndroidX core's ActivityCompat, as the files name it: c_2.c(Activity, String) is
 * shouldShowRequestPermissionRationale.
 */
public final class a_2 {
    public static final class c_2 {
        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
