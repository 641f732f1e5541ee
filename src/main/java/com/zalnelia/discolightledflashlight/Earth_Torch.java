/*
 * Flashes the screen background between red and blue. A Timer fires every 100 ms after a 50 ms
 * start delay, and each tick posts a step to the UI thread. That step sets the background from
 * colors at colorIndex and then advances the index, which is static. onDestroy cancels the timer.
 */
package com.zalnelia.discolightledflashlight;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Earth_Torch extends AppCompatActivity {
    /**
     * The index is static, so it keeps its position between visits and is shared by every
     * instance. The modulo step keeps it within 0 to colors.length - 1.
     */
    public static int colorIndex;

    public int[] colors = {R.color.red,R.color.bluedisco, R.color.red,R.color.bluedisco, R.color.red,R.color.bluedisco};
    public RelativeLayout backgroundLayout;
    public Timer timer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torch);
         backgroundLayout = (RelativeLayout) findViewById(R.id.r1);


        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, but views may only be changed on
                // the UI thread, so the change is posted there.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (colorIndex < colors.length) {
                            // cycle the background through the colour list
                            backgroundLayout.setBackgroundResource(colors[colorIndex]);
                            // With six entries, index 5 becomes (5 + 1) % 6 = 0, which restarts
                            // the red and blue cycle.
                            colorIndex = (colorIndex + 1) % colors.length;
                        }
                    }
                });
            }

        }, 50, 100);
    }







    /**
     * The timer stops with the screen, so a later visit doesn't get a second timer advancing the
     * shared colorIndex.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public final void onBackPressed ()
    {
        super.onBackPressed();

    }


}
