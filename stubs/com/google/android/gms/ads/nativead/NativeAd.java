package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Google Mobile Ads native ad: its assets as the ad service sends them;
 * null for a missing one.
 */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String price;
    private final String store;
    private final List<Image> images = new ArrayList<>();
    private final MediaContent mediaContent;

    /**
     * Here a public constructor fills the assets; the SDK's native ads come only from an AdLoader
     * and also carry an advertiser, a star rating and a destroy method.
     */
    public NativeAd(String headline, String body, String callToAction, Drawable icon, String price,
                    String store, List<Drawable> images, Object video) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon == null ? null : new Image(icon);
        this.price = price;
        this.store = store;
        for (Drawable image : images) {
            this.images.add(new Image(image));
        }
        this.mediaContent = new MediaContent(video);
    }

    public final String getHeadline() {
        return headline;
    }

    public final String getBody() {
        return body;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final Image getIcon() {
        return icon;
    }

    public final String getPrice() {
        return price;
    }

    public final String getStore() {
        return store;
    }

    public final List<Image> getImages() {
        return images;
    }

    public final MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Told that a native ad loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** One of the ad's images. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public final Drawable getDrawable() {
            return drawable;
        }
    }
}
