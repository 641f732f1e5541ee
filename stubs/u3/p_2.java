package u3;

/**
 * Plain stand-in for the Google Mobile Ads video controller, as the files name it: b is the ad's
 * video, or null; a guards it.
 */
public final class p_2 {
    public final Object a = new Object();
    public Object b;

    public final void a(Object video) {
        synchronized (a) {
            b = video;
        }
    }
}
