package androidx.core.content;

import android.content.Context;

/**
 * Stand-in for AndroidX core's ContextCompat (its AAR is not on the class path here): the platform
 * Context calls it wraps.
 */
public final class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
