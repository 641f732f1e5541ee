package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' common activity base: AppCompatActivity with nothing added.
 */
public class BaseActivity extends AppCompatActivity {
}
