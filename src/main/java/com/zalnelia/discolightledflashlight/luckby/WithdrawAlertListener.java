/*
 * Ok handler for the withdraw offline alert. It is empty, so pressing Ok only closes the dialog.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;

public final class WithdrawAlertListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
