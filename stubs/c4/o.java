package c4;

/**
 * Plain stand-in for the Google Mobile Ads client registry, as the files name it: f is the one
 * registry, b its client API.
 */
public final class o {
    public static final o f = new o();

    public final m_2 b = new m_2();
}
