/*
 * OK-button handler for the withdraw screen's low-balance alert; its empty body just lets
 * AlertDialog close.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;

public final class BalanceLowDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
