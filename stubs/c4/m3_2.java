package c4;

/**
 * Plain stand-in for the Google Mobile Ads ad listener wrapper, as the files name it.
 */
public final class m3_2 {
    public final u3.c_2 a;

    public m3_2(u3.c_2 listener) {
        this.a = listener;
    }
}
