/*
 * Dialog click handler whose onClick body is empty, so a click triggers no action.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;

public final class ScratchAlertListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
