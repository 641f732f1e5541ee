package c4;

/**
 * Plain stand-in for the Google Mobile Ads native ad request target, as the files name it: a the ad
 * unit id, b the native ad listener, c the ad listener. A new one has none of them, so nothing loads.
 */
public final class x2_2 {
    public String a;
    public f5.b40 b;
    public m3_2 c;
}
