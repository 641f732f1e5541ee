/*
 * Negative-button handler that only dismisses the dialog. No permission request follows, which
 * LightsTest checks by finding no requested permission after a cancel.
 */
package support;

import android.content.DialogInterface;

// Cancel of the permission rationale dialog: closes it
public final class PermissionCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
