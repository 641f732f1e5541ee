package d7;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the in-app-update library's task executors, as the files name them.
 */
public final class d_2 {
    /** Runs each command on the main thread. */
    public static final k_2 a = new k_2() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
