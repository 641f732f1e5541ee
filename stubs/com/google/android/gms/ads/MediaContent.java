package com.google.android.gms.ads;

import android.os.RemoteException;

/**
 * Plain stand-in for the Google Mobile Ads native media content: source gives the ad's video
 * (getVideo(), null with none), videoController is the controller the app fills from it.
 */
public final class MediaContent {
    public final Source source;
    public final VideoController videoController = new VideoController();

    public MediaContent(Object video) {
        this.source = new Source(video);
    }

    public static final class Source {
        private final Object video;

        public Source(Object video) {
            this.video = video;
        }

        public final Object getVideo() throws RemoteException {
            return video;
        }
    }
}
