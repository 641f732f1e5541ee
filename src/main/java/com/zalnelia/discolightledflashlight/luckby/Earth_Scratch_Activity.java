/*
 * Runs the scratch-card screen. Each instance reads a per-day allowance from shared preferences,
 * resets it to 15 when the stored day differs from today, and displays it. When the allowance is
 * 0, a blocking alert sends the user back to the main screen. Otherwise one value drawn uniformly
 * from the product table goes onto a scratch view, and Retry replaces the activity with a new
 * instance to draw again. A Unity interstitial is loaded on create, and ScratchAdShowListener
 * loads it again after each completed show.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.zalnelia.discolightledflashlight.R;
import com.cooltechworks.views.ScratchTextView;
import com.unity3d.ads.UnityAds;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Earth_Scratch_Activity extends BaseActivity {
    /**
     * Static, so it holds the value last read by any instance of this screen. onCreate sets it
     * from the preferences.
     */
    public static int remainingScratches;

    public ImageView scratchImage1,scratchImage2,scratchImage3,scratchImage4,bannerImage;
    public String scratchText;
    /**
     * One animation object is attached to both the first and third images, so they blink in step.
     */
    public Animation blinkAnimation;

    /**
     * 20 rows of 16 give 320 entries. randomIndex uses nextInt(320), so the array must keep at least
     * 320 entries. "100" appears 14 times, so about 4.4% of cards show it.
     */
    public String []product={

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","50","100","10","20","5","25","15","21","30","15",

            "10","20","5","25","15","21","30","15","10","20","5","25","15","21","50","100",
    };

    /**
     * Same placement id as the main screen. ScratchAdShowListener reads it, together with
     * adLoadListener, to reload.
     */
    public String adUnitId = "Interstitial_Android";
    public ScratchAdLoadListener adLoadListener = new ScratchAdLoadListener();

    /**
     * Built in an instance initializer because it needs this. It only stores the reference, so the
     * fields it reads later are set by the time a show completes.
     */
    public ScratchAdShowListener adShowListener;
    {
        adShowListener = new ScratchAdShowListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back opens a new main screen and finishes this one, instead of returning to the main
        // screen already beneath it.
        Intent intent = new Intent(Earth_Scratch_Activity.this, Earth_Main_Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_activity_scratch);
        UnityAds.load(adUnitId, adLoadListener);

        blinkAnimation = AnimationUtils.loadAnimation(getBaseContext(),R.anim.blin);
        scratchImage1 = findViewById(R.id.img1);
        scratchImage1.setAnimation(blinkAnimation);
        scratchImage2 = findViewById(R.id.img2);
        scratchImage3 = findViewById(R.id.img3);
        scratchImage3.setAnimation(blinkAnimation);
        scratchImage4 = findViewById(R.id.img4);
        bannerImage = findViewById(R.id.bannerqureqashort);

        // The four images and the banner all open the same external page through ACTION_VIEW.
        scratchImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        scratchImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        scratchImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        scratchImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        // mypref2 is separate from the main screen's mypref3, so the two daily counters reset
        // independently. Here the allowance is 15.
        SharedPreferences pref = getSharedPreferences("mypref2", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        String date1 = formatter.format(date);


        String date3 = pref.getString("date","Aa");

        // On first run the marker default also differs from today, so both blocks write the same
        // values.
        if (date3.equals("Aa"))
        {

            editor.putString("date", date1);
            editor.putInt("left",15);

            editor.apply();
        }
        // a new day resets the daily limit
        if (!date3.equals(date1))
        {
            editor.putString("date", date1);

            //value assignment
            editor.putInt("left",15);

            editor.commit();
        }


        // Read after the writes above, so a new day yields 15. The -1 default appears only if left
        // was never written, which the first-run block prevents.
        remainingScratches = pref.getInt("left", -1);
        // At 0 the alert blocks the screen. Ok starts the main screen and finishes this one.
        if (remainingScratches == 0) {
            new AlertDialog.Builder(Earth_Scratch_Activity.this)
                    .setTitle("Alert")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Earth_Scratch_Activity.this, Earth_Main_Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .setMessage("Today Your Scratch Limit Is Over , Better Luck Tomorrow.")
                    .show();
        }

        // Shows the allowance as read, including 0 when the alert is up.
        TextView left = findViewById(R.id.left);
        left.setText("" + String.valueOf(remainingScratches));


        Random random = new Random();

        // nextInt(320) returns 0 to 319, each equally likely.
        int randomIndex = random.nextInt(320);

        ScratchTextView scratchTextView = (ScratchTextView) findViewById(R.id.aaaaaaa);
        // For example, index 7 picks "100" and index 0 picks "10".
        scratchTextView.setText(product[randomIndex]);

        // The reveal listener is empty, so revealing the text runs no code from this screen.
        scratchTextView.setRevealListener(new ScratchTextView.IRevealListener() {});
        CardView retry = findViewById(R.id.retry);
        // Retry replaces this screen with a fresh instance, which draws a new value.
        retry.setOnClickListener(view -> {
            Intent intent = new Intent(Earth_Scratch_Activity.this, Earth_Scratch_Activity.class);
            startActivity(intent);
            finish();
        });
    }
}
