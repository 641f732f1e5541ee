package c4;

import android.os.RemoteException;

/**
 * Plain stand-in for the Google Mobile Ads native media content, as the files name it: a gives the
 * ad's video (d(), null with none), b is the video controller the app fills from it.
 */
public final class t2_2 {
    public final a_2 a;
    public final u3.p_2 b = new u3.p_2();

    public t2_2(Object video) {
        this.a = new a_2(video);
    }

    public static final class a_2 {
        public final Object a;

        public a_2(Object video) {
            this.a = video;
        }

        public final Object d() throws RemoteException {
            return a;
        }
    }
}
