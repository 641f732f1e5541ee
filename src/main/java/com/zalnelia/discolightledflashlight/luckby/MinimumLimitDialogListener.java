/*
 * OK-button handler for the withdraw screen's 20000-coin minimum alert; its empty body only lets
 * the dialog close.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;

public final class MinimumLimitDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
