/*
 * Activity that shows its layout and overrides only its own window's brightness to full, leaving
 * the system brightness setting untouched while this window is in front.
 */
package com.zalnelia.discolightledflashlight;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Front light: a plain white screen at full window brightness.
 */
public class Earth_BrightDisplayActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bright_display);
        // The attributes are read, changed and written back, since changing the returned params
        // object does not by itself update the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(params);
    }
}
