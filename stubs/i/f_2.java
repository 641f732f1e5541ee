package i;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Stand-in for AppCompat's SupportMenuInflater, as the files name it: the platform MenuInflater.
 */
public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
