package com.android.billingclient.api;

import android.app.Activity;

/**
 * Stand-in for the billing library and the store behind it, which can't be had here: the store
 * lists no product and answers every purchase unpaid.
 */
public class BillingClient {
    /** The store the app asks. */
    public static BillingClient store = new BillingClient();

    /** Details of a listed product, or null: no product is listed. */
    public SkuDetails querySkuDetails(String sku) {
        return null;
    }

    /** Whether the purchase was paid: it never is. */
    public boolean launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        // The library's launchBillingFlow returns a BillingResult; purchases reach a listener.
        return false;
    }
}
