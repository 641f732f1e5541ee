/*
 * Runs the thank-you screen. It loads a native ad, sends back to Earth_ThirdActivity, and the
 * again button closes the whole task affinity. The large image opens a web page through an
 * ACTION_VIEW intent.
 */
package com.zalnelia.discolightledflashlight;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.flashlight.support.NativeAdHelper;

import base.BaseActivity;

public class Earth_ThankyouActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it starts Earth_ThirdActivity and finishes
        // this one.
        startActivity(new Intent(this, Earth_ThirdActivity.class));
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_activity_thank_you);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LinearLayout native2 = findViewById(R.id.ad_layoutexit);
        NativeAdHelper.loadNativeAd(Earth_ThankyouActivity.this, native2);

        final ImageView aginBtn = findViewById(R.id.aginBtn);
        aginBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity, which closes the app's screens.
                finishAffinity();
            }
        });
        final ImageView nativeBigImage = findViewById(R.id.nativebig);
        nativeBigImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The VIEW action with a web URI opens the page in whichever app handles such
                // links, on top of this screen.
                Intent in = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("http://quiz.example")
                );
                startActivity(in);
            }
        });
    }
}
