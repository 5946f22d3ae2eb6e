package com.android.billingclient.api;

/**
 * Stand-in for the billing library's product details, which no reachable registry serves.
 */
public class SkuDetails {
    private final String price;

    /**
     * The library's constructor parses JSON.
     */
    public SkuDetails(String price) {
        this.price = price;
    }

    /** The price, formatted for display. */
    public String getPrice() {
        return price;
    }
}
