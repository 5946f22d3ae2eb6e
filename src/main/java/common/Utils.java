/*
 * Shared state for all screens. config must be assigned before any screen starts, PREFS names the
 * one preferences file that holds the database version and the purchase flags, and debugLog keeps
 * every log line.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import ads.AdsHelper;

import config.AppConfig;

import java.util.ArrayList;
import java.util.Date;

public class Utils {
    public static final String PREFS = "ziplib";
    public static AppConfig config;
    /**
     * Appended to on every log call; nothing removes entries.
     */
    public static ArrayList<LogEntry> debugLog = new ArrayList<>();

    public static void log(String message) {
        debugLog.add(new LogEntry(new Date(), message));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static boolean isAdsFree(Context context) {
        // False until a paid purchase stores it.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("ads_free", false);
    }

    public static BillingHelper getBillingHelper(Activity activity) {
        return new BillingHelper(activity);
    }

    public static AdsHelper.AdsConfig getAdsConfig(Context context) {
        // Reads the flag afresh on each call, so a purchase takes effect at the next onResume.
        return new AdsHelper.AdsConfig(config.getAdUnitId(), isAdsFree(context));
    }
}
