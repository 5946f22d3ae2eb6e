package g;

import android.app.Activity;

/**
 * Stand-in for the screens' base activity of the support library, which no reachable registry
 * serves: the framework Activity does the work.
 */
public class h_2 extends Activity {
}
