package e;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the AppCompat activity base as the files name it: AppCompatActivity itself.
 */
public class h_2 extends AppCompatActivity {
}
