/*
 * Static wrapper around CameraManager.setTorchMode with true. A CameraAccessException from the
 * camera service is passed to the caller, as with the turn-off helper.
 */
package compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

// Turns the torch of the given camera on
public final class TorchOnHelper {
    public static void enableTorch(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, true);
    }
}
