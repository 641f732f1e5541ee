package u3;

/**
 * Plain stand-in for the Google Mobile Ads load error, as the files name it: an ad error (int a
 * code, String b message).
 */
public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
