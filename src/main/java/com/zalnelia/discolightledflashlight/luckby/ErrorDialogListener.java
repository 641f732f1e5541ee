/*
 * OK-button handler for the alert shown when withdraw input parsing fails; its empty body only
 * lets the dialog close.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;

public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
