package u3;

/**
 * Plain stand-in for the Google Mobile Ads ad error, as the files name it: a code and a message.
 */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
