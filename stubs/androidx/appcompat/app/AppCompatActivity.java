package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the screens' base activity of the support library, which no reachable registry
 * serves: the framework Activity does the work.
 */
public class AppCompatActivity extends Activity {
}
