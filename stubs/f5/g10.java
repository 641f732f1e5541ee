package f5;

/**
 * Plain stand-in for the Google Mobile Ads adapter creator, as the files name it. The stand-in
 * service uses no adapters.
 */
public final class g10 {
}
