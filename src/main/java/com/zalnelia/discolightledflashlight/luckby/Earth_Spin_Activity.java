/*
 * Runs a daily-limited spinning wheel screen and loads a Unity interstitial when it starts. The
 * spin count and the day it belongs to are kept in the "mypref1" shared preferences, and each
 * day's count is set to 15. The static spinsLeft mirrors that stored count. Each press on the
 * rotate card either shows a limit alert or takes one spin, saves the new count and starts a fresh
 * rotation timer on the wheel. Pressing back hands control to AdManager and returns to the main
 * screen once it reports completion.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.adefruandta.spinningwheel.RotationTimer;
import com.adefruandta.spinningwheel.SpinningWheelView;
import com.zalnelia.discolightledflashlight.AdManager;
import com.zalnelia.discolightledflashlight.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.droidsonroids.gif.GifImageView;

public class Earth_Spin_Activity extends AppCompatActivity {

    /**
     * Spinning wheel from the layout; the rotate handler reads its current rotationTimer and
     * replaces it.
     */
    public SpinningWheelView wheel;
    public String placementId = "Interstitial_Android";
    public AdLoadListener loadListener = new AdLoadListener();
    public AdShowListener showListener = new AdShowListener(this);
    public String label;

    /**
     * Static, so it is shared by every instance of this screen, but each onCreate reloads it from
     * preferences before any spin can use it.
     */
    public static int spinsLeft;

    @Override
    public void onBackPressed() {
        // Navigation waits for AdManager's completion callback; finishing here drops this screen
        // so back from the main screen does not return to it.
        AdManager.showAd(Earth_Spin_Activity.this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                Intent i = new Intent(Earth_Spin_Activity.this, Earth_Main_Activity.class);
                startActivity(i);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a missing resource is caught; then the stack trace is printed and the rest of the
        // setup, including the rotate handler, is skipped.
        try {

            setContentView(R.layout.earth_activity_spin);

            // Load ad
            UnityAds.load(placementId, loadListener);

            GifImageView gifImageView = findViewById(R.id.gifimg);
            // The GIF and the banner image use identical handlers that open the same web address
            // through ACTION_VIEW.
            gifImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://364.set.qureka.com"));
                    startActivity(j);
                }
            });
            ImageView i = findViewById(R.id.bannerqureqashort);
            i.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent j = new Intent(Intent.ACTION_VIEW, Uri.parse("http://364.set.qureka.com"));
                    startActivity(j);
                }
            });
            // The editor is created once and captured by the rotate handler, so every later spin
            // writes through it.
            SharedPreferences myPref = getSharedPreferences("mypref1", MODE_PRIVATE);
            SharedPreferences.Editor myEdit = myPref.edit();

            // The day-month-year pattern has no time part, so the stored count is reset at most
            // once per calendar day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateandTime = sdf.format(new Date());

            String previousDate = myPref.getString("date", "Aa");
            // "Aa" marks a first run with no stored date; the next check also matches on that run
            // and writes the same date and 15 again.
            if (previousDate.equals("Aa")) {
                myEdit.putString("date", currentDateandTime);
                myEdit.putInt("left", 15);
                myEdit.apply();

            }
            // Any change of day resets the count to 15, whether the date moved forward or back.
            if (!previousDate.equals(currentDateandTime)) {
                myEdit.putString("date", currentDateandTime);
                myEdit.putInt("left", 15);
                myEdit.commit();
            }

            // -1 would appear only if no count was ever stored; both branches above store one
            // whenever the date differs.
            spinsLeft = myPref.getInt("left", -1);

            TextView left=(TextView)findViewById(R.id.left);
            left.setText(""+String.valueOf(spinsLeft));


            wheel = findViewById(R.id.wheel);

            CardView rotate = findViewById(R.id.rotate);

            //DUMMY ITEM
            // Populate wheel with dummy items from R.array.dummy
            wheel.setItems(R.array.dummy);

            // Disable the wheel
            wheel.setEnabled(false);
            // Set listener when rotation is stopped
            wheel.setOnRotationListener(new SpinningWheelView.OnRotationListener<String>() {
                @Override
                public void onRotation() {

                }

                @Override
                public void onStopRotation(String item) {

                }
            });

            // A count of zero blocks the spin; any other value is reduced by one and saved before
            // the wheel starts, so leaving the screen mid-spin still uses up the spin.
            rotate.setOnClickListener(v -> {
                if(spinsLeft==0)
                {
                    // Show alert dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(Earth_Spin_Activity.this);
                    builder.setTitle("Alert");
                    builder.setMessage("Today Your Spin Limit Is Over , Better Luck Tomorrow.");
                    builder.setPositiveButton("OK", new AlertOkListener());
                    builder.show();
                }
                else
                {
                    // For example, 15 spins left becomes 14, which is saved and shown.
                    spinsLeft=spinsLeft-1;

                    myEdit.putInt("left",spinsLeft);
                    // commit writes synchronously, so the new count is stored before the rotation
                    // begins.
                    myEdit.commit();

                    String spinsLeftText=String.valueOf(spinsLeft);
                    left.setText(""+spinsLeftText);
                    wheel.rotating = true;
                    wheel.notifyStop = true;
                    // Cancelling the previous timer keeps a second press from leaving two timers
                    // turning the same wheel.
                    CountDownTimer countDownTimer = wheel.rotationTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    RotationTimer rotateAnimation = new RotationTimer();
                    // Each timer tick turns the wheel 50 degrees.
                    rotateAnimation.degreesPerTick = 50;
                    rotateAnimation.wheel = wheel;
                    // Saving the timer on the wheel lets the next press find and cancel it.
                    wheel.rotationTimer = rotateAnimation;
                    rotateAnimation.start();
                }

            });
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing is done on OK; the alert closes when its button is pressed.
     */
    public static final class AlertOkListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Do nothing
        }
    }

    /**
     * Load results are ignored; a failed load leaves nothing ready for this placement.
     */
    public static final class AdLoadListener implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        }
    }

    /**
     * On a completed show it loads the same placement again so another interstitial is ready; the
     * other events are ignored.
     */
    public final class AdShowListener implements IUnityAdsShowListener {

        private final Earth_Spin_Activity spinActivity;

        AdShowListener(Earth_Spin_Activity spinActivity) {
            this.spinActivity = spinActivity;
        }


        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            // Uses the activity's own placement id and load listener, so the reload goes through
            // the same listener as the first load.
            UnityAds.load(spinActivity.placementId, spinActivity.loadListener);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }
    }

}
