package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert controller: b_2 holds what the dialog builder is given.
 */
public class AlertController {
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e, g, h, j;
        public DialogInterface.OnClickListener i, k;

        public b_2(Context context) {
            a = context;
        }
    }
}
