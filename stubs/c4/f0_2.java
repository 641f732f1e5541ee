package c4;

import android.os.RemoteException;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader builder, as the files name it: A3 sets
 * the native ad listener, e2 the ad listener, b gives the loader core.
 */
public final class f0_2 {
    public final x2_2 a = new x2_2();

    public f0_2(String unitId) {
        a.a = unitId;
    }

    public final void A3(f5.b40 listener) throws RemoteException {
        a.b = listener;
    }

    public final void e2(m3_2 listener) throws RemoteException {
        a.c = listener;
    }

    public final w2_2 b() throws RemoteException {
        return new w2_2(a);
    }
}
