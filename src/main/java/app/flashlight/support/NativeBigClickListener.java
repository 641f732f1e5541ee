/*
 * Click handler that starts a VIEW intent for the quiz link from the exit screen without finishing
 * it. The literal action string equals Intent.ACTION_VIEW, which HubTest compares against.
 */
package app.flashlight.support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalnelia.discolightledflashlight.Earth_ExitActivity;

/**
 * Opens the quiz link.
 */
public final class NativeBigClickListener implements View.OnClickListener {
    public final Earth_ExitActivity activity;

    public NativeBigClickListener(Earth_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://quiz.example")));
    }
}
