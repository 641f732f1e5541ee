package u3;

/**
 * Plain stand-in for the Google Mobile Ads ad request, as the files name it, built from its
 * builder a_2. It carries nothing the stand-in service reads.
 */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
