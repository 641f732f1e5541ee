/*
 * Runs the start screen. onCreate initializes Unity Ads and adds an adaptive banner sized to the
 * screen width in dp. It also asks AdManager to load an ad and fills a native ad container. The
 * start button moves on to Earth_ThirdActivity, and back goes to Earth_ExitActivity; both finish
 * this screen. The quiz layout opens a web page through an ACTION_VIEW intent.
 */
package com.zalnelia.discolightledflashlight;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.flashlight.support.AdIdsApplication;
import app.flashlight.support.NativeAdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import com.unity3d.ads.UnityAds;

public class Earth_Second_Activity extends BaseActivity {
    public ImageView startButton;
    public String appId = "YOUR_UNITY_GAME_ID";
    public Boolean testMode = false;
    public LinearLayout bannerContainer;
    public AdView adView;
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Earth_Second_Activity.this, Earth_ExitActivity.class));
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_second_activity);
        startButton=findViewById(R.id.start);

        UnityAds.initialize(this, appId, testMode);
        bannerContainer = (LinearLayout) findViewById(R.id.bannerstart);
        // Create an ad view for banner ads
        adView = new AdView(Earth_Second_Activity.this);
        // The AdView is given its unit id and added to the container before its size is set and
        // its load starts.
        adView.setAdUnitId(AdIdsApplication.bannerAdId);
        bannerContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest_banner = builder.build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp. For example, 1080 px at density 3.0 gives
        // 360, the width passed for the anchored adaptive banner.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd, because an AdView cannot load without an ad size.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest_banner);
        AdManager.loadAd(Earth_Second_Activity.this);
        LinearLayout nativesdk = (LinearLayout) findViewById(R.id.ad_start);
        NativeAdHelper.loadNativeAd(this, nativesdk);





        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Earth_Second_Activity.this,Earth_ThirdActivity.class));
                // Finishing here means back from the next screen does not return to the start
                // screen.
                finish();
            }
        });
        RelativeLayout quiplaysecond;
        quiplaysecond=findViewById(R.id.quiplaysecond);
        quiplaysecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIEW action with a web URI is handled by whichever installed app handles
                // such links, usually a browser.
                Intent in6 = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("http://quiz.example"));
                startActivity(in6);
            }
        });


    }
}
