/*
 * Drives the home screen: it shows the stored coin balance with its rupee value, resets a per-day
 * counter in shared preferences, and routes taps to the spin, scratch, withdraw and transaction
 * screens or to an external page. Spin and withdraw open only while a network is active. Scratch
 * first goes through AdManager.showAd and checks the network inside its completion callback. One
 * Unity interstitial placement is loaded in onCreate and shown on back press after a fixed delay.
 * Whether that ad completes or fails to show, the user lands on Earth_ThirdActivity and this
 * screen finishes.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalnelia.discolightledflashlight.AdManager;
import com.zalnelia.discolightledflashlight.Earth_ThirdActivity;
import com.zalnelia.discolightledflashlight.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import base.BaseActivity;

import database.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Earth_Main_Activity extends BaseActivity {

    public TextView coinText,rupeeText;
    /**
     * Parsed from the database balance string. If parsing throws, it stays null and the rupee text
     * is never set.
     */
    public Double coinAmount;
    public ImageView spinButton,scratchButton,withdrawButton,bannerImage;
    public LinearLayout option1Layout,option2Layout,option3Layout,option4Layout,option5Layout,option6Layout,option7Layout,option8Layout;

    /**
     * Placement id used for both loading and showing, so the load in onCreate and the show in
     * onBackPressed refer to the same ad.
     */
    public String adUnitId = "Interstitial_Android";
    public MainAdLoadListener adLoadListener = new MainAdLoadListener();

    /**
     * Failure and completion lead to the same screen change, so the back press reaches
     * Earth_ThirdActivity whether or not the ad could play. Start and click need no action.
     */
    public IUnityAdsShowListener adShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            Intent intent = new Intent(Earth_Main_Activity.this, Earth_ThirdActivity.class);
            startActivity(intent);
            finish();
        }


        @Override
        public void onUnityAdsShowStart(String s) {

        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState){
            Intent intent = new Intent(Earth_Main_Activity.this, Earth_ThirdActivity.class);
            startActivity(intent);
            finish();
            // Starts a fresh load of the same placement once the shown ad has been used.
            UnityAds.load(adUnitId, adLoadListener);
        }
    };

    @Override
    public final void onBackPressed() {
        // A new dialog is built on each back press. It is non-cancelable so that another back
        // press cannot dismiss it during the delay.
        Dialog loadingDialog = new Dialog(Earth_Main_Activity.this);
        loadingDialog.setContentView(R.layout.process_loader);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // new Handler() binds to the calling thread's looper, here the main thread, so run
        // executes on the UI thread where dialog and ad calls belong.
        new Handler().postDelayed(new Runnable() {
            // shows the loading dialog for 4 seconds, then the interstitial ad
            @Override
            public void run() {
                loadingDialog.dismiss();

                UnityAds.show(Earth_Main_Activity.this, adUnitId, new UnityAdsShowOptions(), adShowListener);
            }
        }, 4000);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_lrish_activity_main1);

        // Loads early so the interstitial has time to become ready before a back press shows it.
        // The listener ignores the outcome.
        UnityAds.load(adUnitId, adLoadListener);
        option1Layout = findViewById(R.id.l1);
        option2Layout = findViewById(R.id.l2);
        option3Layout = findViewById(R.id.l3);
        option4Layout = findViewById(R.id.l4);
        option5Layout = findViewById(R.id.l5);
        option6Layout = findViewById(R.id.l6);
        option7Layout = findViewById(R.id.l7);
        option8Layout = findViewById(R.id.l8);
        bannerImage = findViewById(R.id.bannerqureqashort);

        // All eight option tiles and the banner below open the same page through ACTION_VIEW,
        // which hands the URI to whatever app handles it, usually a browser.
        option1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://quiz.example")));
            }
        });

        option8Layout.setOnClickListener(new View.OnClickListener() {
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

        // Opens the transaction history and finishes this screen, so coming back needs a new
        // instance of this activity.
        ImageView transaction = findViewById(R.id.trnsaction);
        transaction.setOnClickListener(view -> {
            Intent intent = new Intent(this, Earth_Transaction_History.class);
            startActivity(intent);
            finish();

        });

        {

            // Per-day counter kept under mypref3. Key date holds the last day seen as dd-MM-yyyy
            // text, and key left holds the allowance, which is reset to 8.
            SharedPreferences pref = getSharedPreferences("mypref3", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            Date date = new Date();
            String date1 = formatter.format(date);


            // The default is a marker meaning that no date has been stored yet.
            String date3 = pref.getString("date", "Aa");

            // On first run both blocks fire, because the marker also differs from today's text, so
            // the same values are written twice.
            if (date3.equals("Aa")) {

                editor.putString("date", date1);
                editor.putInt("left", 8);

                editor.apply();
            }
            // a new day resets the daily limit
            if (!date3.equals(date1)) {
                editor.putString("date", date1);

                //value assignment
                editor.putInt("left", 8);

                // commit writes synchronously, unlike apply above. Both update the in-memory
                // values before the read below.
                editor.commit();
            }

            // Reads the allowance back. After either reset it is 8; on a day already recorded it
            // keeps the stored value.
            int left = pref.getInt("left", -1);


        }

        coinText = findViewById ( R.id.coin );
        rupeeText = findViewById ( R.id.rupee );
        try
        {
            // getBalance returns the balance as text. Double.valueOf throws NumberFormatException
            // on non-numeric text, and the catch below then leaves both text views as the layout
            // set them.
            DatabaseHelper EarthData = new DatabaseHelper ( this );
            String income = EarthData.getBalance ();
            coinAmount = Double.valueOf ( income );
            if(income != null)
            {
                coinText.setText ( income );
            }


            // The rupee line after this log in effect divides by 40. For example, 2000 coins give
            // 2000 * 500 / 20000 = 50.0, which String.valueOf displays as 50.0.
            Log.e ( "incom", "onCreate: "+ income);
            // 20000 coins are worth 500 rupees
            rupeeText.setText(String.valueOf( (coinAmount * 500/20000)));
        }catch (Exception o)
        {
        }

        spinButton = findViewById(R.id.spin);
        scratchButton = findViewById(R.id.screatch);
        withdrawButton = findViewById(R.id.withdraw);

        // Set click listener for the spin button
        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spin opens without finishing this screen, so back from the spin screen returns
                // here. When offline, a non-cancelable alert appears and its Ok button only closes
                // it.
                if (isNetworkAvailable()) {
                    // Open the Spin activity
                    Intent intent = new Intent(Earth_Main_Activity.this, Earth_Spin_Activity.class);
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(Earth_Main_Activity.this)
                            .setTitle("Alert")
                            .setCancelable(false)
                            .setPositiveButton("Ok", new SpinAlertListener())
                            .setMessage("Please check your internet connectivity.")
                            .show();
                }
            }
        });

        // Set click listener for the scratch button
        scratchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check and navigation sit inside onComplete, so the scratch screen
                // opens only after AdManager reports completion.
                AdManager.showAd(Earth_Main_Activity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onComplete() {
                if (isNetworkAvailable()) {
                    // Open the Scratch activity
                    Intent intent = new Intent(Earth_Main_Activity.this, Earth_Scratch_Activity.class);
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(Earth_Main_Activity.this)
                            .setTitle("Alert")
                            .setCancelable(false)
                            .setPositiveButton("Ok", new ScratchAlertListener())
                            .setMessage("Please check your internet connectivity.")
                            .show();
                }
            }
        });
            }
        });

        // Set click listener for the withdraw button
        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as spin: when online, the withdraw screen opens on top of this one;
                // when offline, the alert shows with a no-op Ok handler.
                if (isNetworkAvailable()) {
                    // Open the Withdraw activity
                    Intent intent = new Intent(Earth_Main_Activity.this, Earth_Withdraw_Activity.class);
                    startActivity(intent);
                } else {
                    new AlertDialog.Builder(Earth_Main_Activity.this)
                            .setTitle("Alert")
                            .setCancelable(false)
                            .setPositiveButton("Ok", new WithdrawAlertListener())
                            .setMessage("Please check your internet connectivity.")
                            .show();
                }
            }
        });
    }

    /**
     * Suppresses the lint warning about passing the service name as a literal instead of the
     * Context constant.
     */
    @SuppressLint("WrongConstant")
    public final boolean isNetworkAvailable() {
        // connectivity is the value of Context.CONNECTIVITY_SERVICE. A non-null result shows only
        // that a default network exists, not that it is connected or reaches the internet.
        ConnectivityManager cm = (ConnectivityManager) getSystemService("connectivity");
        return cm.getActiveNetworkInfo() != null;
    }
}
