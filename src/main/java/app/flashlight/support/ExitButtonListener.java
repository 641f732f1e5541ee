/*
 * Click handler for the exit screen that starts the thank-you screen from the stored activity. It
 * never calls finish, so the exit screen stays below the new one in the task.
 */
package app.flashlight.support;

import android.content.Intent;
import android.view.View;

import com.zalnelia.discolightledflashlight.Earth_ExitActivity;
import com.zalnelia.discolightledflashlight.Earth_ThankyouActivity;

/**
 * Opens the thank-you screen.
 */
public final class ExitButtonListener implements View.OnClickListener {
    public final Earth_ExitActivity activity;

    public ExitButtonListener(Earth_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, Earth_ThankyouActivity.class));
    }
}
