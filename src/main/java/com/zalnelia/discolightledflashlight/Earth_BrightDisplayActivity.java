package com.zalnelia.discolightledflashlight;

import android.os.Bundle;
import android.view.WindowManager;

import e.h_2;

/**
 * Front light: a plain white screen at full window brightness.
 */
public class Earth_BrightDisplayActivity extends h_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bright_display);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(params);
    }
}
