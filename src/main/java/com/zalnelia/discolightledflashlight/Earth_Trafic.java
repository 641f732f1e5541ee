/*
 * Plays a traffic-light sequence and runs the camera flash. onCreate loads a Unity interstitial
 * and shows a loader dialog that can't be cancelled. Four seconds later, through the Handler, it
 * dismisses the dialog and shows that ad, and each completed show loads the next one. A Timer
 * steps every 200 ms through green, yellow and red, making only the matching lamp image visible
 * and setting the background colour. A flash thread is started with one of two runnables, chosen
 * by API level. Back goes through AdManager.showAd before it returns to Main_Activity.
 */
package com.zalnelia.discolightledflashlight;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.flashlight.support.FlashOffRunnable;
import app.flashlight.support.FlashOnRunnable;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class Earth_Trafic extends AppCompatActivity {
    public Camera camera = null;
    /**
     * This index is static, so it is shared by every instance of this screen. It is a separate
     * counter from Earth_Torch's.
     */
    public static int colorIndex;
    public Thread flashLightThread;
    public CameraManager cameraManager;
    public String cameraId;
    public int[] colors = {R.color.green, R.color.yellow, R.color.red};
    public RelativeLayout backgroundLayout;
    public Timer timer;
    public Handler handler;
    /**
     * The flag is volatile, so a value written on the UI thread in onBackPressed or onDestroy is
     * seen by other threads without locking.
     */
    public volatile boolean stopFlash = false;
    public ImageView greenImage, yellowImage, redImage;

    /**
     * This placement id is passed to both UnityAds.load and UnityAds.show.
     */
    public String adUnitId = "Interstitial_Android";

    public AdLoadListener loadListener = new AdLoadListener();

    public IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowStart(String s) {

        }

        @Override
        public void onUnityAdsShowClick(String s) {

        }

        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
            // Loading again after each completed show keeps an ad ready for this placement. The
            // start, click and failure callbacks do nothing.
            UnityAds.load(adUnitId, loadListener);
        }

    };

    /**
     * The timer, the pending loader step and the flash thread stop with the screen, so a later
     * visit doesn't get a second timer advancing the shared colorIndex.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // Passing null removes every pending callback and message on this Handler, including the
        // delayed dialog-and-ad runnable.
        handler.removeCallbacksAndMessages(null);
        stopFlash = true;
    }

    @Override
    public final void onBackPressed() {
        AdManager.showAd(this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                // stopFlash is set here only when a flash thread exists. onDestroy sets it again
                // when finish() tears the screen down.
                if (flashLightThread != null) {
                    stopFlash = true;
                }
                Intent i = new Intent(Earth_Trafic.this, Main_Activity.class);
                startActivity(i);
                finish();
            }
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trafic);


        // The load starts first, so the ad has the whole 4 second loader delay to arrive before
        // show runs.
        UnityAds.load(adUnitId, loadListener);

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.process_loader);
        // The dialog can't be cancelled, so the back key can't close it before the delayed
        // runnable dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        handler = new Handler();

        final Runnable r = new Runnable() {
            public void run() {
                dialog.dismiss();
                UnityAds.show(Earth_Trafic.this, adUnitId, new UnityAdsShowOptions(), showListener);
            }
        };

        // The delay is 4000 ms, and the runnable runs on the thread that created the Handler.
        handler.postDelayed(r, 4000);

        greenImage = findViewById(R.id.green);
        yellowImage = findViewById(R.id.yellow);
        redImage = findViewById(R.id.red);
        backgroundLayout = findViewById(R.id.r1);

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (colorIndex < colors.length) {

                            // colorIndex 0 shows green, 1 shows yellow, and any other value (here
                            // only 2) shows red, which matches the order of colors.
                            if (colorIndex == 0) {
                                greenImage.setVisibility(View.VISIBLE);
                                yellowImage.setVisibility(View.INVISIBLE);
                                redImage.setVisibility(View.INVISIBLE);
                            } else if (colorIndex == 1) {
                                greenImage.setVisibility(View.INVISIBLE);
                                yellowImage.setVisibility(View.VISIBLE);
                                redImage.setVisibility(View.INVISIBLE);
                            } else {
                                greenImage.setVisibility(View.INVISIBLE);
                                yellowImage.setVisibility(View.INVISIBLE);
                                redImage.setVisibility(View.VISIBLE);
                            }

                            backgroundLayout.setBackgroundResource(colors[colorIndex]);
                            // After red, (2 + 1) % 3 = 0 brings the cycle back to green. Because
                            // the index is static, it resumes where it stopped on the previous
                            // visit.
                            colorIndex = (colorIndex + 1) % colors.length;
                        }
                    }
                });
            }

        }, 200, 200);


        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);

        try {
            // The first id in the camera list is used. If listing throws CameraAccessException,
            // cameraId stays null.
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // VERSION_CODES.M is API level 23. That level and above start FlashOnRunnable, and older
        // versions start FlashOffRunnable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flashLightThread = new Thread(new FlashOnRunnable(this));
            flashLightThread.start();
        } else {
            flashLightThread = new Thread(new FlashOffRunnable(this));
            flashLightThread.start();
        }
    }

    /**
     * Uses the older Camera API. Only when the device reports a flash feature does it open the
     * default camera, switch to torch mode and start the preview. The opened camera is kept in
     * camera. Any exception is printed and reported with a short toast.
     */
    public final void turnOnFlash() {
        try {
            if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                camera = Camera.open();
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);
                camera.startPreview();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), "Exception flashLightOn()", Toast.LENGTH_SHORT).show();
        }
    }
}
