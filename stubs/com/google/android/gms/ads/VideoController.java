package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads video controller: video is the ad's video, or null;
 * lock guards it.
 */
public final class VideoController {
    public final Object lock = new Object();
    public Object video;

    public final void setVideo(Object video) {
        synchronized (lock) {
            this.video = video;
        }
    }
}
