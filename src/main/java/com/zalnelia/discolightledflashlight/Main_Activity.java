/*
 * Menu screen that links to the light modes. onCreate loads a native ad into the nativead layout
 * and wires two image views to open the same web link. On API 23 and up it uses the shared
 * PermissionHelper to check INTERNET and CAMERA. If any is missing, it either shows a rationale
 * dialog or requests the permissions directly. Each tile then opens its own screen. Back opens
 * Earth_ThirdActivity and finishes this one.
 */
package com.zalnelia.discolightledflashlight;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.flashlight.support.NativeAdHelper;
import support.PermissionCancelListener;
import support.PermissionHelper;
import support.PermissionOkListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class Main_Activity extends AppCompatActivity {

    public ImageView nativebig, bannerqureqashort;
    public LinearLayout flashlight, police, traffic, emergency, discolight, candle;
    public PermissionHelper permissionHelper;

    /**
     * Back is replaced, so instead of returning to whatever screen lies below, this starts the hub
     * and closes itself.
     */
    @Override
    public final void onBackPressed() {

        Intent i = new Intent(this, Earth_ThirdActivity.class);
        startActivity(i);
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ContextCompat.getColor(this, R.color.colorAccent);

        LinearLayout nativeLayout = findViewById(R.id.nativead);
        NativeAdHelper.loadNativeAd(this, nativeLayout);
        nativebig = findViewById(R.id.nativebig);
        bannerqureqashort = findViewById(R.id.bannerqureqashort);
        nativebig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://364.set.qureka.com"));
                startActivity(intent);

            }
        });

        bannerqureqashort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://364.set.qureka.com"));
                startActivity(intent);
            }
        });

        flashlight = findViewById(R.id.flashlight);
        police = findViewById(R.id.police);
        traffic = findViewById(R.id.traffic);
        emergency = findViewById(R.id.emergency);
        discolight = findViewById(R.id.discolight);
        candle = findViewById(R.id.candle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper helper;
            // Locking on the class makes the check-and-create of the shared instance atomic, so
            // two threads can't each build one.
            synchronized (PermissionHelper.class) {
                if (PermissionHelper.instance == null) {
                    // The instance is built with the first activity that reaches this point. Later
                    // visits reuse it, which is why its activity field is reset further down.
                    PermissionHelper.instance = new PermissionHelper(this);
                }
                helper = PermissionHelper.instance;
            }
            this.permissionHelper = helper;
            // A new list is assigned on every visit, so entries don't pile up on the shared helper
            // across visits.
            helper.permissions = new ArrayList<>();
            helper.permissions.add(Manifest.permission.INTERNET);
            helper.permissions.add(Manifest.permission.CAMERA);

            // only ask when at least one permission is still missing
            boolean allGranted = true;
            // The loop stops at the first missing permission, since a single one is enough to
            // start the request.
            for (String permission : helper.permissions) {
                // Any result other than PERMISSION_GRANTED counts as missing.
                if (ContextCompat.checkSelfPermission(helper.activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                PermissionHelper requester = permissionHelper;
                // The shared helper may still point at an earlier activity, so it is set to this
                // screen before the checks and dialogs use it.
                requester.activity = this;
                // Collects every missing permission. For example, if INTERNET is granted and
                // CAMERA is not, denied holds only CAMERA.
                ArrayList<String> denied = new ArrayList<>();
                for (String permission : requester.permissions) {
                    if (ContextCompat.checkSelfPermission(requester.activity, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
                // The missing list is stored on the helper for its later steps to use.
                requester.deniedPermissions = denied;

                boolean showRationale = false;
                // There is no break, so showRationale becomes true when any denied permission
                // needs an explanation.
                for (String permission : denied) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requester.activity, permission)) {
                        showRationale = true;
                    }
                }

                // With a rationale, the user first sees the message dialog: OK continues through
                // PermissionOkListener and Cancel uses PermissionCancelListener. Without one, the
                // request goes out at once.
                if (showRationale) {
                    String message = requester.activity.getResources().getString(R.string.permission_message);
                    PermissionOkListener okListener = new PermissionOkListener(requester);
                    new AlertDialog.Builder(requester.activity).setMessage(message)
                            .setPositiveButton(R.string.ok, okListener)
                            .setNegativeButton(R.string.cancel, new PermissionCancelListener())
                            .create().show();
                } else {
                    requester.requestPermissions();
                }
            }
        }

        // Flashlight, candle, disco and traffic all leave this screen on the back stack, unlike
        // the police tile.
        flashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Activity.this, Earth_Flash_Activity.class);
                startActivity(intent);
            }
        });
        candle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Main_Activity.this, Earth_Candles.class);
                startActivity(intent);

            }
        });
        // Police and emergency both open Earth_Torch, but only police finishes this screen,
        // so back from there does not return here.
        police.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Main_Activity.this, Earth_Torch.class);
                startActivity(i);
                finish();
            }
        });
        discolight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Activity.this, Earth_Disco.class);
                startActivity(intent);

            }
        });
        // Earth_Trafic's own back handler runs an interstitial step and then starts a new
        // Main_Activity instead of simply closing.
        traffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Activity.this, Earth_Trafic.class);
                startActivity(intent);
            }

        });
         // This screen is not finished, and Earth_Torch keeps the default back handling, so back
         // from there comes here again.
         emergency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Main_Activity.this, Earth_Torch.class);
                startActivity(i);
            }
        });


    }
}
