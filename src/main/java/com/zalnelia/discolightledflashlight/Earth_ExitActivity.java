/*
 * Runs the exit screen and the full-screen thank-you dialog that the back key opens. onCreate
 * attaches listener objects to the exit, home, quiz and large-image views, and passes this
 * activity to each one. It also builds the dialog, sets its font and message, and loads a native
 * ad into both the dialog and the screen. AdShowListener sends the user to Earth_ThirdActivity
 * whether an interstitial fails or completes. After a completed ad it also reloads the placement
 * through the shared adUnitId and loadListener fields.
 */
package com.zalnelia.discolightledflashlight;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.flashlight.support.ExitButtonListener;
import app.flashlight.support.HomeButtonListener;
import app.flashlight.support.QuizPlayClickListener;
import app.flashlight.support.NativeBigClickListener;
import app.flashlight.support.ExitDialogKeyListener;
import app.flashlight.support.ExitDialogClickListener;
import app.flashlight.support.FeedbackClickListener;
import app.flashlight.support.NativeAdHelper;

import base.BaseActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class Earth_ExitActivity extends BaseActivity {
    public TextView exitButton;
    public ImageView homeButton;
    public Dialog exitDialog;
    /**
     * Placement name used when AdShowListener reloads the interstitial after a completed show.
     */
    public String adUnitId = "Interstitial_Android";
    public Earth_ExitActivity.AdLoadListener loadListener = new Earth_ExitActivity.AdLoadListener();
    /**
     * Built during field initialisation with this activity as its owner, so its callbacks can
     * start activities and finish this one.
     */
    public Earth_ExitActivity.AdShowListener showListener = new Earth_ExitActivity.AdShowListener(this);
    @Override
    public void onBackPressed() {
        // The back key does not leave this screen; it opens the thank-you dialog, so it relies on
        // onCreate having already built exitDialog.
        exitDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earth_exit_activity);

        exitButton = (TextView) findViewById(R.id.exitBtn);
        homeButton = (ImageView) findViewById(R.id.btnHome);


        exitButton.setOnClickListener(new ExitButtonListener(this));

        homeButton.setOnClickListener(new HomeButtonListener(this));

        RelativeLayout quiplayexit = findViewById(R.id.quiplayexit);
        quiplayexit.setOnClickListener(new QuizPlayClickListener(this));

        ImageView nativebig = findViewById(R.id.nativebig);
        nativebig.setOnClickListener(new NativeBigClickListener(this));


        //dailog exit new
        exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // The translucent full-screen theme together with the MATCH_PARENT layout below makes the
        // dialog cover the whole screen over the activity.
        exitDialog.setContentView(R.layout.ad_dailog_thank_you);
        Window window = exitDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ExitDialogKeyListener gets key events while the dialog is showing, so the back key
        // inside the dialog goes to it rather than to onBackPressed.
        exitDialog.setOnKeyListener(new ExitDialogKeyListener());
        LinearLayout exitaddilog = (LinearLayout) exitDialog.findViewById(R.id.exitaddilog);
        TextView exitmesg = (TextView) exitDialog.findViewById(R.id.exit_msg);
        TextView dialogText = (TextView) this.exitDialog.findViewById(R.id.txt1);
        // Both text views get the BreeSerif font from the app assets, and each createFromAsset
        // call builds its own Typeface.
        exitmesg.setTypeface(Typeface.createFromAsset(this.getAssets(), "BreeSerif-Regular.ttf"));
        dialogText.setTypeface(Typeface.createFromAsset(this.getAssets(), "BreeSerif-Regular.ttf"));
        // Frames "For using" and the app name with a heart character (U+2665) on each side.
        exitmesg.setText("\u2665" + " " + "For using " + this.getString(R.string.app_name) + " \u2665");
        TextView exitDialogButton = (TextView) this.exitDialog.findViewById(R.id.exit_dialog);
        exitDialogButton.setOnClickListener(new ExitDialogClickListener(this));
        TextView feedbackButton = (TextView) this.exitDialog.findViewById(R.id.send_feedback);
        feedbackButton.setOnClickListener(new FeedbackClickListener(this));
        // The dialog's ad container is filled now, before the dialog is ever shown, so the ad is
        // ready when back is pressed.
        NativeAdHelper.loadNativeAd(Earth_ExitActivity.this, exitaddilog);
        LinearLayout adContainer = findViewById(R.id.ad_layoutexitactivity);
        NativeAdHelper.loadNativeAd(Earth_ExitActivity.this, adContainer);



    }



    /**
     * Both load callbacks are empty, so a failed load is neither retried nor reported.
     */
    public class AdLoadListener implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {

        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    }

    /**
     * Keeps the activity it was built with and uses it as the context for navigation and for the
     * reload.
     */
    public class AdShowListener implements IUnityAdsShowListener {

        private final Earth_ExitActivity owner;

        public AdShowListener(Earth_ExitActivity activity) {
            owner = activity;
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            // A failed show takes the same route as a completed one, so leaving this screen does
            // not depend on the ad playing.
            owner.startActivity(new Intent(owner, Earth_ThirdActivity.class));
            owner.finish();
        }
        @Override
        public void onUnityAdsShowStart(String placementId) {}

        @Override
        public void onUnityAdsShowClick(String placementId) {}

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            owner.startActivity(new Intent(owner, Earth_ThirdActivity.class));
            owner.finish();
            // Runs after finish(), which only schedules destruction, so the owner's adUnitId and
            // loadListener fields can still be read here.
            UnityAds.load(owner.adUnitId, owner.loadListener);
        }
    }
}
