/*
 * Blinks the torch in a loop using Earth_Trafic's cameraManager, cameraId and stopFlash. On API 23
 * and above each cycle switches the torch on, sleeps and switches it off through the torch
 * helpers. Below API 23 each cycle only shows two toasts and sleeps.
 */
package app.flashlight.support;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.widget.Toast;

import com.zalnelia.discolightledflashlight.Earth_Trafic;

// Blinks the torch (on, 50 ms, off) through the camera manager until the screen is stopped
public final class FlashOnRunnable implements Runnable {
    public final Earth_Trafic trafic;

    public FlashOnRunnable(Earth_Trafic trafic) {
        this.trafic = trafic;
    }

    @Override
    public final void run() {
        while (true) {
            if (this.trafic.stopFlash) {
                return;
            }
            try {
                try {
                    // The torch helpers are only reached on API 23 (M) and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        compat.TorchOnHelper.enableTorch(this.trafic.cameraManager, this.trafic.cameraId);
                    } else {
                        Toast.makeText(this.trafic, "Camera Permission is not granted", Toast.LENGTH_SHORT).show();
                    }
                } catch (CameraAccessException e) {
                    // A CameraAccessException when switching on is only logged, so the sleep and
                    // the switch-off still run for this cycle.
                    e.printStackTrace();
                }
                Thread.sleep(50);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        TorchOffHelper.disableTorch(this.trafic.cameraManager, this.trafic.cameraId);
                    } else {
                        new NullPointerException().printStackTrace();
                        Toast.makeText(this.trafic.getBaseContext(), "Exception throws in turning off flashlight.", Toast.LENGTH_SHORT).show();
                    }
                } catch (CameraAccessException e) {
                    // A failure to switch off is likewise only logged and the loop continues with
                    // the next cycle.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Any other exception, such as an interrupt during the sleep, ends the loop
                // without stopFlash being set.
                e.printStackTrace();
                return;
            }
        }
    }
}
