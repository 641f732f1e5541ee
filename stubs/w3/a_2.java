package w3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdInventory;

/**
 * Plain stand-in for the Google Mobile Ads app-open ad, as the files name it. b loads from the
 * stand-in service (AdInventory); d shows: shown (m), then dismissed (h). Answers come on the main
 * thread, as the service's do.
 */
public class a_2 {
    public a1.a_2 a;

    public static void b(Context context, final String unitId, u3.e_2 request, final a_3 callback) {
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

    public final void d(Activity activity) {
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

    /** Load callback: i failed, l loaded (the w3.a_2 ad). */
    public abstract static class a_3 {
        public abstract void i(u3.j_2 loadAdError);

        public abstract void l(Object ad);
    }
}
