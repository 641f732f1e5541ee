/*
 * Sensor listener that keeps the latest accelerometer and magnetometer readings and, once both
 * exist, derives a compass heading from them. SensorManager turns the two vectors into a rotation
 * matrix and then into an orientation whose first value is the azimuth. That heading rotates the
 * image and is written as text. The constructor only looks up the two default sensors;
 * compassImage and displayDegree must be assigned before the first event that yields a heading,
 * since onSensorChanged writes to both.
 */
package support;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.ImageView;
import android.widget.TextView;

// Turns the compass image and shows the heading from the accelerometer and magnetic field readings
public final class CompassHelper implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor primarySensor, secondarySensor;
    public ImageView compassImage;
    public TextView displayDegree;
    /**
     * Latest reading of each sensor. Each stays null until its first event arrives, and both are
     * needed before any heading is computed.
     */
    public float[] gravity, geomagnetic;

    public CompassHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        primarySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        secondarySensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the event's values array can be reused for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        // A fresh 3×3 matrix in row order for every event.
        float[] rotation = new float[9];
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // azimuth in degrees, 0..359, clockwise from north
        int degree = (int) ((Math.toDegrees(orientation[0]) + 360) % 360);
        // Negated so the rose turns against the device: facing 90° turns the image 90°
        // counter-clockwise, keeping its north mark pointing north.
        compassImage.setRotation(-degree);
        displayDegree.setText(degree + "°");
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
