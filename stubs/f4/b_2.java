package f4;

/**
 * Plain stand-in for the Google Mobile Ads interstitial load callback, as the files name it:
 * i failed, l loaded (the f4.a_2 ad).
 */
public abstract class b_2 {
    public abstract void i(u3.j_2 loadAdError);

    public abstract void l(Object ad);
}
