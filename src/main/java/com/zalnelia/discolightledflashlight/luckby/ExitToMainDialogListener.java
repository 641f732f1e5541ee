/*
 * On click, starts Earth_Main_Activity using the context held in the this$0 field of the
 * ScratchActivityListener passed to the constructor; it neither finishes nor closes anything
 * itself.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;
import android.content.Intent;

public final class ExitToMainDialogListener implements DialogInterface.OnClickListener {
    public final ScratchActivityListener ref;

    public ExitToMainDialogListener(ScratchActivityListener ref) {
        this.ref = ref;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ref.this$0.startActivity(new Intent(ref.this$0, Earth_Main_Activity.class));
    }
}
