/*
 * Ok handler for the spin offline alert. It does nothing; the dialog closes itself.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;

public final class SpinAlertListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
