/*
 * Withdraw screen that reads the stored coin balance from DatabaseHelper and shows it beside its
 * rupee value, at 500 rupees per 20000 coins. On creation it starts loading a Unity interstitial,
 * blocks the screen with a non-cancelable loader for 4 seconds, then shows the ad through a
 * Handler that onDestroy clears. The withdraw button checks that both inputs are filled, that the
 * amount fits the balance and that it reaches the 20000-coin minimum, then records a negative
 * transaction and opens the transaction list. Back navigation waits for AdManager to finish an ad
 * before returning to the main screen.
 */
package com.zalnelia.discolightledflashlight.luckby;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.zalnelia.discolightledflashlight.AdManager;
import com.zalnelia.discolightledflashlight.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import database.DatabaseHelper;

import base.BaseActivity;

public class Earth_Withdraw_Activity extends BaseActivity {

    public RadioGroup radioGroup;
    public EditText coinInput;
    public TextView rupeeText;
    public CardView withdrawButton;
    public EditText numberInput;
    /**
     * Stays null if reading or parsing the balance fails; the comparison in the click handler then
     * throws on unboxing, and the catch shows the low-balance alert.
     */
    public Double balance;
    public String balanceString;
    public ImageView nativeBigImage, bannerQureka;
    /**
     * Held in a field so onDestroy can cancel the delayed ad show posted in onCreate.
     */
    public Handler handler;

    // --- Unity Ads Fields ---
    public String adPlacement = "Interstitial_Android";
    /**
     * The same listener is reused for the first load and for every reload after a show completes.
     */
    public AdLoadListener loadListener = new AdLoadListener();
    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}
        @Override
        public void onUnityAdsShowStart(String placementId) {}
        @Override
        public void onUnityAdsShowClick(String placementId) {}
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // Queues the next load as soon as a show finishes, so a later show on this placement
            // has content ready.
            UnityAds.load(adPlacement, loadListener);
        }
    };

    @Override
    public void onBackPressed() {
        // Navigation happens only in the completion callback, and finish() after startActivity
        // keeps this screen off the back stack.
        AdManager.showAd(this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                startActivity(new Intent(Earth_Withdraw_Activity.this, Earth_Main_Activity.class));
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_activity_withdraw);

        nativeBigImage = findViewById(R.id.nativebig);
        bannerQureka = findViewById(R.id.bannerqureqashort);

        nativeBigImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str1 = "http://364.set.qureka.com";
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(str1)));
            }
        });

        bannerQureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str1 = "http://364.set.qureka.com";
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(str1)));
            }
        });

        // Load the interstitial ad
        UnityAds.load(adPlacement, loadListener);

        // Loading Dialog Logic
        Dialog loaderDialog = new Dialog(this);
        loaderDialog.setContentView(R.layout.process_loader);
        // The loader cannot be dismissed with Back; only the delayed runnable below closes it.
        loaderDialog.setCancelable(false);
        loaderDialog.show();

        handler = new Handler();
        // The 4000 ms delay gives the load started above time to finish before show is called;
        // dismiss comes first so the ad is not covered by the loader.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaderDialog.dismiss();
                UnityAds.show(Earth_Withdraw_Activity.this, adPlacement, new UnityAdsShowOptions(), showListener);
            }
        }, 4000); // 4 seconds delay

        radioGroup = findViewById(R.id.radio);
        coinInput = findViewById(R.id.coin);
        rupeeText = findViewById(R.id.rupee);
        withdrawButton = findViewById(R.id.withdraw);
        numberInput = findViewById(R.id.number);
        TextView rupeeBalanceText = findViewById(R.id.rupee1);
        TextView coinBalanceText = findViewById(R.id.coin1);

        DatabaseHelper db = new DatabaseHelper(this);

        // Any failure while reading or parsing the balance is swallowed, leaving both balance
        // labels unchanged.
        try {
            balanceString = db.getBalance();
            balance = Double.valueOf(balanceString);
            if (balanceString != null) {
                coinBalanceText.setText(balanceString);
            }
            // Converts coins to rupees at 500 per 20000, e.g. 8000 coins gives 500*8000/20000 =
            // 200.0.
            Double coinValue = (500 * balance) / 20000;
            coinBalanceText.setText("" + balanceString);
            rupeeBalanceText.setText("" + coinValue);
            Log.e("incom", "onCreate: " + balanceString);

        } catch (Exception e) {
            // Ignore
        }

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When either field is empty, each empty field gets its own error and no
                    // dialog or transaction follows.
                    if (coinInput.getText().toString().equals("")
                            || numberInput.getText().toString().equals("")) {
                        if (coinInput.getText().toString().equals("")) {
                            coinInput.setError("Please Enter Coin Amount");
                        }
                        if (numberInput.getText().toString().equals("")) {
                            numberInput.setError("Please Enter Mobile Number");
                        }
                    } else {
                        // Non-digit text or a value beyond int range makes parseInt throw, which
                        // lands in the catch and shows the low-balance message.
                        int Amount = Integer.parseInt(coinInput.getText().toString());

                        // The balance is checked before the minimum: with balance 15000 an entry
                        // of 18000 gets the low-balance alert, while with balance 30000 it gets
                        // the minimum-limit alert.
                        if (Amount > balance) {

                            AlertDialog.Builder builder1 = new AlertDialog.Builder(Earth_Withdraw_Activity.this);
                            builder1.setTitle("Message");
                            builder1.setMessage("Your balance is less than the value entered");
                            builder1.setPositiveButton("OK", new BalanceLowDialogListener());
                            builder1.show();
                        } else if (Amount < 20000) {

                            AlertDialog.Builder builder1 = new AlertDialog.Builder(Earth_Withdraw_Activity.this);
                            builder1.setTitle("Message");
                            builder1.setMessage("Minimum Transfer Coin Limit Is 20000");
                            builder1.setPositiveButton("OK", new MinimumLimitDialogListener());
                            builder1.show();
                        } else {
                            // Stores the amount as a negative entry, e.g. 25000 coins becomes
                            // -25000 labelled "Transfer Money"; the mobile number is only required
                            // to be non-empty and is not passed here.
                            db.addTransaction(0 - Amount, "Transfer Money");

                            // Opens the transaction list without finishing this screen, so Back
                            // returns here.
                            startActivity(new Intent(Earth_Withdraw_Activity.this, Earth_Transaction_Activity.class));
                        }

                    }
                } catch (Exception e) {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(Earth_Withdraw_Activity.this);
                    builder1.setTitle("Message");
                    builder1.setMessage("Your balance is less than the value entered");
                    builder1.setPositiveButton("OK", new ErrorDialogListener());
                    builder1.show();
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new CheckedChangeListener());

        coinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Recomputes on every keystroke: 20000 gives 500.0 in green, 10000 gives 250.0
                    // in red; empty or non-numeric text makes valueOf throw and shows 0 without
                    // changing the color.
                    Double parsedValue = Double.valueOf(String.valueOf(s));
                    Double coinValue = (500 * parsedValue) / 20000;
                    rupeeText.setText("" + coinValue);

                    // 500 rupees equals 20000 coins, the same threshold the withdraw button
                    // enforces as its minimum.
                    if (coinValue >= 500)
                        rupeeText.setTextColor(Color.parseColor("#FF4CAF50"));
                    else
                        rupeeText.setTextColor(Color.parseColor("#FF0000"));

                } catch (Exception e) {
                    rupeeText.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the loader dismissal and ad show never
        // run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
