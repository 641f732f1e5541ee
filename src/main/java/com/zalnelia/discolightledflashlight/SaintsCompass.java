/*
 * Full-screen compass screen. onCreate builds a CompassHelper for this activity and hands it the
 * compass image and the degree text view. The helper is registered as a listener on its
 * primarySensor and secondarySensor at game rate in onStart and onResume. It is unregistered from
 * all its sensors in onPause and onStop. onResume also warns with a toast when no magnetic-field
 * or orientation sensor exists.
 */
package com.zalnelia.discolightledflashlight;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import support.CompassHelper;

import androidx.appcompat.app.AppCompatActivity;

public class SaintsCompass extends AppCompatActivity{


public CompassHelper compassHelper;
/**
 * This is the activity's own SensorManager, used only to check which sensors exist. Registration
 * goes through compassHelper.sensorManager.
 */
public SensorManager sensorManager;


@Override
public final void onCreate(Bundle bundle)
{
       super.onCreate(bundle);

       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);

       setContentView(R.layout.activity_compass);

       sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
       // The views are attached right after construction, so the helper has them before onStart
       // first registers it for sensor events.
       compassHelper = new CompassHelper(this);

       compassHelper.compassImage = ((ImageView) SaintsCompass.this.findViewById(R.id.imageViewCompass));
       compassHelper.displayDegree = ((TextView) SaintsCompass.this.findViewById(R.id.angle));

}

@Override
public final boolean onOptionsItemSelected(final MenuItem menuItem)
{
       // The action bar's up button.
       if (menuItem.getItemId() == android.R.id.home)
       {
           // super.onBackPressed() closes the screen, and the menu item is still passed to the
           // superclass below.
           super.onBackPressed();
       }
       return super.onOptionsItemSelected(menuItem);
}

@Override
public final void onPause()
{
       super.onPause();
       // Unregistering with only the listener removes it from every sensor it was registered for.
       // This stops updates while the screen is hidden.
       compassHelper.sensorManager.unregisterListener(compassHelper);
}

@Override
public final void onResume()
{
       super.onResume();
       // Both checks show the same text, so a device that lacks both sensors gets two toasts in a
       // row.
       if (this.sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).size() <= 0)
       {
              Toast.makeText(SaintsCompass.this, "No Compass Sensor Found", Toast.LENGTH_LONG).show();
       }

       if (this.sensorManager.getSensorList(Sensor.TYPE_ORIENTATION).size() <= 0)
       {
              Toast.makeText(SaintsCompass.this, "No Compass Sensor Found", Toast.LENGTH_LONG).show();
       }

       // This repeats the registration made in onStart.
       compassHelper.sensorManager.registerListener(compassHelper, compassHelper.primarySensor,
               SensorManager.SENSOR_DELAY_GAME);
       // The secondary sensor is registered with the same listener and rate, so the helper
       // receives events from both sensors.
       compassHelper.sensorManager.registerListener(compassHelper, compassHelper.secondarySensor,
               SensorManager.SENSOR_DELAY_GAME);
}

@Override
public final void onStart()
{
       super.onStart();
       Log.d("CompassActivity", "start compass");
       // onResume follows onStart, so on a normal start the helper is registered here and then
       // again in onResume.
       compassHelper.sensorManager.registerListener(compassHelper, compassHelper.primarySensor,
               SensorManager.SENSOR_DELAY_GAME);
       compassHelper.sensorManager.registerListener(compassHelper, compassHelper.secondarySensor,
               SensorManager.SENSOR_DELAY_GAME);
}

@Override
public final void onStop()
{
       super.onStop();
       Log.d("CompassActivity", "stop compass");
       // onPause always runs before onStop and has already unregistered the helper, so this call
       // repeats it.
       compassHelper.sensorManager.unregisterListener(compassHelper);
}
}
