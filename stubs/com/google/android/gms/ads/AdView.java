package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the mobile ads SDK's banner, which can't be had here: a plain view where the ad
 * would be.
 */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // The SDK's AdView sets no text.
        setText("Ad: " + adUnitId);
    }
}
