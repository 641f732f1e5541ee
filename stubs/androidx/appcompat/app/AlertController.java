package androidx.appcompat.app;

/**
 * Stand-in for AppCompat's AlertController: only its parameter holder, with the fields the app
 * sets.
 */
public class AlertController {
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
    }
}
