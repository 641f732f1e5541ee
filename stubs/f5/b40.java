package f5;

/**
 * Plain stand-in for the Google Mobile Ads native ad listener wrapper, as the files name it.
 */
public final class b40 {
    public final j4.b_2.c_2 a;

    public b40(j4.b_2.c_2 listener) {
        this.a = listener;
    }
}
