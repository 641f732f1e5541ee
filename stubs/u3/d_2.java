package u3;

import android.content.Context;

import com.google.android.gms.ads.AdInventory;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader, as the files name it. a() asks the
 * stand-in service (AdInventory) for the unit's native ad and answers on the main thread: the ad
 * to the native listener, or "no fill" (code 3) to the ad listener.
 */
public final class d_2 {
    public final c4.w2_2 b;

    public d_2(Context context, c4.w2_2 loader) {
        this.b = loader;
    }

    public final void a(e_2 request) {
        final c4.x2_2 target = b.a;
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                f5.a40 ad = target.a == null || target.a.isEmpty() ? null : AdInventory.nativeAds.get(target.a);
                if (ad != null) {
                    if (target.b != null) {
                        target.b.a.a(ad);
                    }
                } else if (target.c != null) {
                    target.c.a.d(AdInventory.noFill());
                }
            }
        });
    }
}
