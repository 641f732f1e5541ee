package c4;

/**
 * Plain stand-in for the Google Mobile Ads client API, as the files name it (c4.o.f.b). It holds
 * nothing; c4.j_2 makes native ad loader builders with it.
 */
public final class m_2 {
}
