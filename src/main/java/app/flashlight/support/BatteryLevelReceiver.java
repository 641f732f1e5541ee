/*
 * Reads the battery level from one broadcast and writes it as a percentage into the activity's
 * battery text.
 */
package app.flashlight.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnelia.discolightledflashlight.Earth_Flash_Activity;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final Earth_Flash_Activity activity;

    public BatteryLevelReceiver(Earth_Flash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unregistering first makes this a one-shot read, so later battery broadcasts never reach
        // this receiver.
        context.unregisterReceiver(this);
        int rawlevel = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        int level = -1;
        if (rawlevel >= 0 && scale > 0) {
            // Multiplying before dividing keeps integer precision: level 45 of scale 50 gives 4500
            // / 50 = 90. A missing extra or a scale of zero keeps -1, shown as "-1%".
            level = (rawlevel * 100) / scale;
        }
        activity.batteryPercentageText.setText("Battery Level Remaining: " + level + "%");
    }
}
