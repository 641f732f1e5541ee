package f5;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Google Mobile Ads native ad, as the files name it: its assets as the ad
 * service sends them; null for a missing one. c is the icon, b the images; f() the media content
 * (its video, or none).
 */
public final class a40 extends j4.b_2 {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String price;
    public final String store;
    public final j4.b_2.b_3 c;
    public final List<j4.b_2.b_3> b = new ArrayList<>();
    public final c4.t2_2 media;

    public a40(String headline, String body, String callToAction, Drawable icon, String price,
               String store, List<Drawable> images, Object video) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon == null ? null : new j4.b_2.b_3(icon);
        this.price = price;
        this.store = store;
        for (Drawable image : images) {
            b.add(new j4.b_2.b_3(image));
        }
        this.media = new c4.t2_2(video);
    }

    public final String b() {
        return headline;
    }

    public final String a() {
        return body;
    }

    public final String e() {
        return callToAction;
    }

    public final String g() {
        return price;
    }

    public final String h() {
        return store;
    }

    public final c4.t2_2 f() {
        return media;
    }
}
