package f5;

import android.util.Log;

/**
 * Plain stand-in for the Google Mobile Ads logger, as the files name it: e logs an error, h a
 * warning.
 */
public final class aa0 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
