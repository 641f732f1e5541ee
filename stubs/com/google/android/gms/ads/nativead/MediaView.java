package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Google Mobile Ads native media view: a FrameLayout, inflated from
 * layouts.
 */
public class MediaView extends FrameLayout {
    /**
     * Shows no media and has no setMediaContent, unlike the SDK's MediaView.
     */
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
