package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert controller: AlertParams holds what the dialog builder is
 * given.
 */
public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        /**
         * The library's AlertParams has many more fields than these.
         */
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
