/*
 * Positive-button handler that delegates to the PermissionHelper given at construction. The
 * request therefore uses whatever deniedPermissions the helper holds when the button is clicked,
 * not when the dialog was built.
 */
package support;

import android.content.DialogInterface;

// OK of the permission rationale dialog: makes the request
public final class PermissionOkListener implements DialogInterface.OnClickListener {
    public final PermissionHelper helper;

    public PermissionOkListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        helper.requestPermissions();
    }
}
