package com.bumptech.glide;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the Glide image loader: loads a file:///android_asset/ image into an
 * ImageView. The image type is read from its header first; a type no decoder knows leaves the view
 * as it was, as a failed load does.
 */
public final class Glide {

    private static final String ASSET_URL = "file:///android_asset/";
    private static final ArrayPool POOL = new ArrayPool();
    private static final List<ImageHeaderParser> PARSERS =
            Collections.singletonList(new ImageHeaderParser());

    private final Activity activity;
    private String url;

    private Glide(Activity activity) {
        this.activity = activity;
    }

    public static Glide with(Activity activity) {
        return new Glide(activity);
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        // Only asset URLs load here, while Glide also loads network and other URIs.
        if (!url.startsWith(ASSET_URL)) {
            return;
        }
        try (InputStream in = new RecyclableBufferedInputStream(
                activity.getAssets().open(url.substring(ASSET_URL.length())), POOL)) {
            if (ImageHeaderParserUtils.getType(POOL, in, PARSERS) != ImageHeaderParser.ImageType.UNKNOWN) {
                // The image is decoded synchronously to one still bitmap, while Glide loads off
                // the main thread and animates GIFs.
                view.setImageBitmap(BitmapFactory.decodeStream(in));
            }
        } catch (IOException e) {
            // a missing or unreadable asset leaves the view as it was
        }
    }
}
