package c4;

import android.content.Context;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader builder maker, as the files name it:
 * d gives a builder (f0_2) for the ad unit id.
 */
public final class j_2 {
    public final String b;

    public j_2(m_2 clientApi, Context context, String unitId, f5.g10 adapterCreator) {
        this.b = unitId;
    }

    public final Object d(Context context, boolean unused) {
        return new f0_2(b);
    }
}
