/*
 * In-app web viewer that loads the URL from the "Address" intent extra with JavaScript enabled,
 * keeps followed links inside the same WebView, and shows a banner ad in the ads_bar_browser slot.
 */
package es.garlelor.ziplib;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsHelper;

import common.Utils;

import es.garlelor.canadazipcodes.R;

public class ActivityBrowser extends AppCompatActivity {
    public String address = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent with no extras leaves b null, and the getString call then throws.
        Bundle b = getIntent().getExtras();
        address = b.getString("Address");

        setContentView(R.layout.activity_browser);
        final WebView webView = this.findViewById(R.id.web_browser);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(address);

        new AdsHelper.Banner(this, Utils.getAdsConfig(this)).show(R.id.ads_bar_browser);
    }
}
