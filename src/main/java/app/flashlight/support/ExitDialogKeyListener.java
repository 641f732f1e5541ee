/*
 * Key filter for the exit dialog. Returning true marks back as consumed so the default handling
 * does not also run; the key action is not checked, so both press and release of back match.
 */
package app.flashlight.support;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Closes the exit dialog on back; other keys go on as usual.
 */
public final class ExitDialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
