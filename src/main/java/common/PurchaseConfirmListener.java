/*
 * Reads and changes ActivityAbout's public billingHelper, thankYouView and specialOfferView, so
 * those must be set before the dialog's Yes can be pressed.
 */
package common;

import android.content.DialogInterface;
import android.view.View;

import es.garlelor.ziplib.ActivityAbout;

/** Yes of the buy dialog: buys "ads_free" and, once paid, shows the thank-you panel. */
public class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityAbout activity;

    public PurchaseConfirmListener(ActivityAbout activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An unpaid answer leaves both panels as they were.
        if (activity.billingHelper.purchase("ads_free")) {
            activity.thankYouView.setVisibility(View.VISIBLE);
            activity.specialOfferView.setVisibility(View.GONE);
        }
    }
}
