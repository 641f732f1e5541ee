/*
 * Click handler for the exit dialog's leave button. Calling finishAffinity on the stored exit
 * activity ends it together with the screens beneath it, and HubTest checks this through
 * isFinishing.
 */
package app.flashlight.support;

import android.view.View;

import com.zalnelia.discolightledflashlight.Earth_ExitActivity;

/**
 * Leaves the app: finishes the exit screen and every screen below it in the task.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final Earth_ExitActivity activity;

    public ExitDialogClickListener(Earth_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
    }
}
