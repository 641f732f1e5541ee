/*
 * Click handler on the exit dialog that asks any installed store app to show the details page for
 * this app's own package, which it reads from the activity at click time.
 */
package app.flashlight.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalnelia.discolightledflashlight.Earth_ExitActivity;

/**
 * Opens the app's store page, or shows a toast when no installed app handles it.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final Earth_ExitActivity activity;

    public FeedbackClickListener(Earth_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        // startActivity throws ActivityNotFoundException when nothing resolves the VIEW intent,
        // and the catch turns that into a long toast. HubTest matches the toast text exactly,
        // including its leading space.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
