package f4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdInventory;

/**
 * Plain stand-in for the Google Mobile Ads interstitial ad, as the files name it. b loads from the
 * stand-in service (AdInventory); e shows: shown (m), then dismissed (h). Answers come on the
 * main thread, as the service's do.
 */
public class a_2 {
    public a1.a_2 a;

    public static void b(Context context, final String unitId, u3.e_2 request, final b_2 callback) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (AdInventory.hasFill(unitId)) {
                    callback.l(new a_2());
                } else {
                    callback.i(AdInventory.noFill());
                }
            }
        });
    }

    public final void c(a1.a_2 callback) {
        this.a = callback;
    }

    public final void e(Activity activity) {
        AdInventory.post(new Runnable() {
            @Override
            public void run() {
                if (a != null) {
                    a.m();
                    a.h();
                }
            }
        });
    }
}
