/*
 * Runs the torch screen: a full-screen portrait view that stays awake and shows the date, battery
 * level and an on/off flash button. onCreate starts loading a Unity interstitial and shows a fixed
 * loader dialog for four seconds, then shows the ad. On devices without a camera flash it stops at
 * an error alert before any buttons are wired. The toggle keeps its state in flashOn and plays a
 * click sound depending on soundValue, which is re-read in onStart. It uses the camera2 torch
 * helpers from API 23 on, and otherwise the legacy Camera held in the static camera field. Back
 * shows an AdManager ad before moving to Main_Activity.
 */
package com.zalnelia.discolightledflashlight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.flashlight.support.TorchOffHelper;
import app.flashlight.support.BatteryLevelReceiver;

import base.BaseActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import compat.TorchOnHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Earth_Flash_Activity extends BaseActivity {
    /**
     * Holds the stored "soundValue" preference; "on" and the missing-key default "N/A" both make
     * the toggle play a sound.
     */
    public String soundValue;
    public CameraManager cameraManager;
    public String cameraId;
    public MediaPlayer mediaPlayer;
    /**
     * Static, so it is shared by every instance; flashLightOnLegacy opens it, and
     * flashLightOffLegacy releases it and sets it back to null.
     */
    public static Camera camera;
    public TextView batteryPercentageText, statusText, dateText;
    public Button flashButton, frontOffButton;
    /**
     * A boxed Boolean that onCreate sets to false before the toggle listener is attached, so the
     * listener never unboxes a null.
     */
    public Boolean flashOn;
    public RelativeLayout flashRootLayout;
    /**
     * Created in onCreate for the delayed ad runnable; onDestroy clears its queue.
     */
    public Handler handler;
    public String adUnitId = "Interstitial_Android";
    public Earth_Flash_Activity.AdLoadListener loadListener = new Earth_Flash_Activity.AdLoadListener();
    /**
     * Only a completed show starts a new load of the same placement; failure, start and click do
     * nothing.
     */
    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

        }
        @Override
        public void onUnityAdsShowStart(String placementId) {}

        @Override
        public void onUnityAdsShowClick(String placementId) {}

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            UnityAds.load(adUnitId, loadListener);
        }
    };

    @Override
    public void onBackPressed() {
        // The move to Main_Activity and the finish happen inside AdManager's completion callback,
        // not right after the back press.
        AdManager.showAd(Earth_Flash_Activity.this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {

                Intent intent = new Intent(Earth_Flash_Activity.this, Main_Activity.class);
                startActivity(intent);
                finish();

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Log.d("FlashLightActivity", "onCreate()");

        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_flash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The load starts before the loader dialog, so the interstitial has the four-second delay
        // to become ready before it is shown.
        UnityAds.load(adUnitId, loadListener);

        //Add Interstitial Ads
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.process_loader);
        // The loader cannot be dismissed by the user; only the delayed runnable closes it.
        dialog.setCancelable(false);
        dialog.show();
        // 4 seconds times 1000 gives a 4000 ms delay, after which the runnable dismisses the
        // loader and shows the interstitial with showListener.
        int secondsDelayed = 4;
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
                UnityAds.show(Earth_Flash_Activity.this, adUnitId, new UnityAdsShowOptions(), showListener);
            }
        }, secondsDelayed * 1000);


        //other Codes
        batteryPercentageText = (TextView) findViewById(R.id.batteryPercentage);
        flashButton = (Button) findViewById(R.id.flash_btn);
        dateText = (TextView) findViewById(R.id.onlydate);
        frontOffButton = (Button) findViewById(R.id.front_off);
        flashRootLayout = (RelativeLayout) findViewById(R.id.r1);
        statusText = (TextView) findViewById(R.id.ofi);
        //Date
        DateFormat df = new SimpleDateFormat("MMM,dd yyyy");

        Date d = Calendar.getInstance().getTime();
        System.out.println("Current time => " + d);
        // The pattern gives an abbreviated month name, a comma, a two-digit day, a space and a
        // four-digit year, in the default locale.
        String formattedDate = df.format(d);
        dateText.setText(formattedDate);

        SharedPreferences sharedPrefs = getSharedPreferences("MyData", MODE_PRIVATE);
        soundValue = sharedPrefs.getString("soundValue", "N/A");// if key not found return

        BroadcastReceiver batteryLevelReceiver = new BatteryLevelReceiver(this);
        IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        registerReceiver(batteryLevelReceiver, batteryLevelFilter);
        // Flag to hold on/off state of the flash
        flashOn = false;

        // Check if device supports flash or not
        boolean isFlashAvailable = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

        // Without a flash, the alert is shown and the return skips the camera lookup and every
        // button listener below.
        if (!isFlashAvailable) {

            AlertDialog alert = new AlertDialog.Builder(Earth_Flash_Activity.this).create();
            alert.setTitle("Error !!");
            alert.setMessage("Your device doesn't support  Flash Light!");
            alert.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // closing the application
                    finish();
                    // Ends the process after finishing the activity, so the app closes completely
                    // from this alert.
                    System.exit(0);
                }
            });
            alert.show();
            return;
        }


        // flash torch
        cameraManager = (CameraManager) this.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first camera id the system lists; if CameraAccessException is thrown,
            // cameraId stays null.
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // Switch button click event to toggle flash on/off
        flashButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // flashOn is flipped even when flashLightOff or the legacy helpers catch their
                    // own errors, but not when enableTorch throws. It is also skipped if something
                    // throws out to the outer catch.
                    if (flashOn) {
                        //off here
                        if (soundValue.equals("off") == true) {

                        }
                        // Any earlier player is stopped and released before a new one is created,
                        // so at most one click sound exists at a time.
                        if (soundValue.equals("on") || soundValue.equals("N/A")) {
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.off);
                            mediaPlayer.start();
                        }
                        // From API 23 on, the camera2 torch is turned off through flashLightOff;
                        // below that, the legacy Camera is closed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            flashLightOff();
                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            flashLightOffLegacy();
                        }
                        flashOn = false;
                    } else {
                        //on here
                        if (soundValue.equals("on") || soundValue.equals("N/A")) {
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.on);
                            mediaPlayer.start();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The button image, "ON" text and flashOn change only if
                                    // enableTorch does not throw.
                                    TorchOnHelper.enableTorch(cameraManager, cameraId);
                                } else {
                                    try {
                                        throw new RuntimeException("stub");
                                    } catch (RuntimeException e) {
                                        Toast.makeText(Earth_Flash_Activity.this, "Camera Permission is not granted", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                flashButton.setBackgroundResource(R.drawable.on);
                                statusText.setText("ON");
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                                return;
                            }

                        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            flashLightOnLegacy();

                        }
                        // Reached for the legacy path even if flashLightOnLegacy caught an error,
                        // so flashOn can become true while the torch stays off.
                        flashOn = true;

                    }
                } catch (Exception e) {
                    // Any other exception is only logged, leaving flashOn and the button as they
                    // were.
                    e.printStackTrace();
                }
            }
        });
        frontOffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Earth_Flash_Activity.this, Earth_BrightDisplayActivity.class);
                // The bright-display screen is opened without finishing this one, so back returns
                // here.
                startActivity(in);


            }
        });

        flashRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the root layout that no child handles opens SaintsCompass on
                // top of this screen.
                Intent in2 = new Intent(Earth_Flash_Activity.this, SaintsCompass.class);
                startActivity(in2);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending four-second runnable, so the loader dismissal and the ad show do not
        // run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // Frees the last click-sound player; the field is not reset to null.
            mediaPlayer.release();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences sharedPrefs = getSharedPreferences("MyData", MODE_PRIVATE);
        // Re-read on every start, so a sound setting changed on another screen takes effect when
        // the user returns here.
        soundValue = sharedPrefs.getString("soundValue", "N/A");// if key not found return
    }


    /*
     * Turning On flash
     */
    public void flashLightOnLegacy() {
        try {
            if (!getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH)) {
                return;
            }
            // Opens the legacy camera, switches its flash mode to torch and starts the preview.
            // The button and "ON" text change only if every one of these steps succeeds.
            camera = Camera.open();
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(p);
            camera.startPreview();
            flashButton.setBackgroundResource(R.drawable.on);
            statusText.setText("ON");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Exception flashLightOn()",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /*
     * Turning Off flash
     */
    public void flashLightOffLegacy() {
        try {
            if (!getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FLASH)) {
                return;
            }
            // Relies on flashLightOnLegacy having opened camera; a null camera throws here, and
            // the catch below shows a toast.
            camera.stopPreview();
            camera.release();
            camera = null;
            flashButton.setBackgroundResource(R.drawable.off);
            statusText.setText("Off");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Exception flashLightOff",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("NewApi")
    public void flashLightOff() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A CameraAccessException from the helper goes to the outer catch and skips the
                // button and "Off" text update.
                TorchOffHelper.disableTorch(cameraManager, cameraId);
            } else {
                try {
                    throw new NullPointerException();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getBaseContext(), "Exception throws in turning off flashlight.", Toast.LENGTH_SHORT).show();
                }
            }
            flashButton.setBackgroundResource(R.drawable.off);
            statusText.setText("Off");
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both load callbacks are empty, so the outcome of UnityAds.load is ignored.
     */
    public class AdLoadListener implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {

        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    }

}
