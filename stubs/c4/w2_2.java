package c4;

/**
 * Plain stand-in for the Google Mobile Ads native ad loader core, as the files name it: the
 * target (x2_2) that u3.d_2 loads for.
 */
public final class w2_2 {
    public final x2_2 a;

    public w2_2(x2_2 target) {
        this.a = target;
    }
}
