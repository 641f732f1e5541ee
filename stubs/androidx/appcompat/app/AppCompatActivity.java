package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (its AAR is not on the class path here):
 * the platform Activity, which gives every member the app calls.
 */
public class AppCompatActivity extends Activity {
}
