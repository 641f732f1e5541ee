/*
 * Static wrapper around CameraManager.setTorchMode with false. A CameraAccessException from the
 * camera service is passed to the caller, which must handle it.
 */
package app.flashlight.support;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

// Turns the torch of the given camera off
public final class TorchOffHelper {
    public static void disableTorch(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, false);
    }
}
