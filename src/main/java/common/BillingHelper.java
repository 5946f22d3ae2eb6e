/*
 * Every call goes through the static BillingClient.store and logs its answer to Utils.debugLog.
 */
package common;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

/** Asks the store for product details and purchases; records a paid purchase for isAdsFree. */
public class BillingHelper {
    public final Activity activity;

    public BillingHelper(Activity activity) {
        this.activity = activity;
    }

    public SkuDetails getSkuDetails(String sku) {
        SkuDetails skuDetails = BillingClient.store.querySkuDetails(sku);
        // Null means the store lists no such product, and the log then reads "Billing: ads_free
        // not listed".
        Utils.log("Billing: " + sku + (skuDetails == null ? " not listed" : " listed at " + skuDetails.getPrice()));
        return skuDetails;
    }

    public boolean purchase(String sku) {
        boolean paid = BillingClient.store.launchBillingFlow(activity, getSkuDetails(sku));
        Utils.log("Purchase: " + sku + (paid ? " paid" : " unpaid"));
        if (paid) {
            // The sku is stored as a true key, but Utils.isAdsFree reads only "ads_free", and an
            // unpaid answer writes nothing.
            activity.getSharedPreferences(Utils.PREFS, Context.MODE_PRIVATE).edit().putBoolean(sku, true).apply();
        }
        return paid;
    }
}
