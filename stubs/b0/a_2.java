package b0;

import android.content.Context;

/**
 * Stand-in for AndroidX core's ContextCompat, as the files name it: a(Context, String) is
 * checkSelfPermission and b(Context, int) is getColor.
 */
public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
