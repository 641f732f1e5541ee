package j4;

import android.graphics.drawable.Drawable;

/**
 * Plain stand-in for the Google Mobile Ads native ad, as the files name it (the ad itself is
 * f5.a40). c_2 is told a native ad loaded; b_3 is one of its images.
 */
public abstract class b_2 {

    public interface c_2 {
        void a(f5.a40 nativeAd);
    }

    public static final class b_3 {
        public final Drawable b;

        public b_3(Drawable drawable) {
            this.b = drawable;
        }

        public final Drawable a() {
            return b;
        }
    }
}
