/*
 * Builds a screen's ad banner. Utils.getAdsConfig packs the ad unit id and the purchase flag into
 * an AdsConfig. A Banner made from that config either fills a container with an AdView or hides
 * the container, and ActivityMain does this on every resume.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class AdsHelper {
    public static class AdsConfig {
        public final String adUnitId;
        public final boolean adsFree;

        public AdsConfig(String adUnitId, boolean adsFree) {
            this.adUnitId = adUnitId;
            this.adsFree = adsFree;
        }
    }

    public static class Banner {
        public final Activity activity;
        public final AdsConfig config;

        public Banner(Activity activity, AdsConfig config) {
            this.activity = activity;
            this.config = config;
        }

        /** Puts the banner into the container, or hides the container when the app is ads-free. */
        public void show(int containerId) {
            ViewGroup container = activity.findViewById(containerId);
            // The container is emptied before either branch, so repeated calls never stack banners
            // and an ads-free screen drops any banner added earlier.
            container.removeAllViews();
            if (config.adsFree) {
                container.setVisibility(View.GONE);
                return;
            }
            AdView adView = new AdView(activity);
            adView.setAdUnitId(config.adUnitId);
            container.addView(adView);
        }
    }
}
