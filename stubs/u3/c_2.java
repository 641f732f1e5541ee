package u3;

/**
 * Plain stand-in for the Google Mobile Ads ad listener, as the files name it: d is told a load
 * failed.
 */
public abstract class c_2 {
    public void d(j_2 loadAdError) {
    }
}
