package androidx.activity.result;

/**
 * Plain stand-in for the string-builder helper as the files name it (NativeAdHelper): a(text) is a
 * StringBuilder starting with that text.
 */
public final class a_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
