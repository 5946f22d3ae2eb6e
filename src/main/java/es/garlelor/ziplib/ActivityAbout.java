/*
 * Library About screen that shows one of three panels (a thank-you, an ads-free offer with its
 * price, or a purchases-not-supported notice) and hosts the rate-app and purchase click handlers.
 * onCreate inflates the layout, gets the billing helper and wires a hidden logo tap counter.
 * onResume chooses the visible panel from the ads-free state and from whether details for the
 * "ads_free" product are available, then resets the counter. The purchase handler asks for
 * confirmation and passes a yes to PurchaseConfirmListener.
 */
package es.garlelor.ziplib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.SkuDetails;

import common.BillingHelper;
import common.PurchaseConfirmListener;
import common.Utils;

import es.garlelor.canadazipcodes.R;

public class ActivityAbout extends AppCompatActivity {
    public View specialOfferView, thankYouView, notSupportedView;
    /**
     * Counts logo taps since the last resume; onResume sets it back to 0.
     */
    public int clickCount = 0;
    public BillingHelper billingHelper;
    public final static int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Fetched once here and reused by onResume and the purchase handler, which both query it
        // for "ads_free".
        billingHelper = Utils.getBillingHelper(this);
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setText("Library version");
        specialOfferView = findViewById(R.id.special_offer);
        thankYouView = findViewById(R.id.thank_you);
        notSupportedView = findViewById(R.id.purchases_not_supported);
        findViewById(R.id.button_wikicache).setVisibility(View.GONE);
        // Tapping the logo more than ten times opens the debug log
        findViewById(R.id.about_logo_image).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickCount++;
                        // The 11th tap opens the debug screen, and so does each later tap until
                        // onResume resets the count.
                        if (clickCount > 10) {
                            Intent i = new Intent(getApplicationContext(), ActivityDebug.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    }
                }
        );
    }

    /**
     * Rate app OnClick
     */
    public void onClickRateApp(View view) {
        // Tries the store app's market scheme first; if no activity handles it, the catch opens
        // the web page for the same package id.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    /**
     * Ads free offer OnClick
     */
    public void onClickPurchaseAdsFree(View view) {
        SkuDetails skuDetails = billingHelper.getSkuDetails("ads_free");
        // Without product details there is nothing to offer, so the user gets a message instead of
        // the dialog.
        if (skuDetails == null) {
            Utils.showMessage(this, getString(R.string.purchases_not_available));
            return;
        }
        AlertDialog.Builder buyDialog = new AlertDialog.Builder(this);
        buyDialog.P.mIconId = R.drawable.logo;
        buyDialog.P.mTitle = getString(R.string.purchase_plus_title);
        // skuDetails.getPrice() is the same value onResume puts in txt_price.
        buyDialog.P.mMessage = String.format(getString(R.string.purchase_plus_text), skuDetails.getPrice());
        buyDialog.setPositiveButton(
                getString(R.string.yes),
                new PurchaseConfirmListener(this)
        );
        buyDialog.P.mNegativeButtonText = getString(R.string.no);
        // A null listener means pressing no simply dismisses the dialog.
        buyDialog.P.mNegativeButtonListener = null;
        buyDialog.show();

    }

    /**
     * Prepares layout when resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        SkuDetails skuDetails = billingHelper.getSkuDetails("ads_free");
        // Owners of ads-free see only the thank-you panel. Otherwise the offer shows when product
        // details exist, and the not-supported notice shows when they don't, so exactly one panel
        // is visible after each branch.
        if (Utils.isAdsFree(this)) {
            thankYouView.setVisibility(View.VISIBLE);
            specialOfferView.setVisibility(View.GONE);
            notSupportedView.setVisibility(View.GONE);
        } else {
            if (skuDetails == null) {
                thankYouView.setVisibility(View.GONE);
                specialOfferView.setVisibility(View.GONE);
                notSupportedView.setVisibility(View.VISIBLE);
            } else {
                thankYouView.setVisibility(View.GONE);
                specialOfferView.setVisibility(View.VISIBLE);
                notSupportedView.setVisibility(View.GONE);
                TextView txtPrice = findViewById(R.id.txt_price);
                txtPrice.setText(skuDetails.getPrice());
            }
        }
        clickCount = 0;
    }
}
