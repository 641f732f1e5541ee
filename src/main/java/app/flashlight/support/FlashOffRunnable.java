/*
 * Blinks the flash in a loop that shares Earth_Trafic's camera field and stopFlash flag, until
 * stopFlash is set or an exception ends the loop.
 */
package app.flashlight.support;

import android.widget.Toast;

import com.zalnelia.discolightledflashlight.Earth_Trafic;

// Blinks the flash (on, 50 ms, off) through the camera until the screen is stopped
public final class FlashOffRunnable implements Runnable {
    public final Earth_Trafic trafic;

    public FlashOffRunnable(Earth_Trafic trafic) {
        this.trafic = trafic;
    }

    @Override
    public final void run() {
        while (true) {
            // The flag is checked only at the top of each cycle, so one set during the sleep lets
            // that cycle finish first.
            if (this.trafic.stopFlash) {
                return;
            }
            try {
                this.trafic.turnOnFlash();
                Thread.sleep(50);
                try {
                    if (this.trafic.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                        this.trafic.camera.stopPreview();
                        this.trafic.camera.release();
                        // Only when the device reports a camera flash, the camera is released and
                        // nulled on every cycle, so each later turnOnFlash call starts with camera
                        // null.
                        this.trafic.camera = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.trafic.getBaseContext(), "Exception flashLightOff", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception from turnOnFlash, or an interrupt during the sleep, ends the loop
                // for good even though stopFlash was never set.
                e.printStackTrace();
                return;
            }
        }
    }
}
