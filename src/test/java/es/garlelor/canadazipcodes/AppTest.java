/*
 * Drives the app under Robolectric. Each test instance starts the main screen afresh, and helpers
 * type searches, open About with a chosen store, press buy and follow started intents into the
 * next screen. Results become short strings, so one assertEquals checks a whole list or panel
 * state. openAbout replaces the static BillingClient.store, and Utils.debugLog is read to check
 * what was logged.
 */
package es.garlelor.canadazipcodes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import animation.ChildrenAlphaProperty;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;
import com.google.android.gms.ads.AdView;

import common.Utils;

import es.garlelor.ziplib.ActivityBrowser;
import es.garlelor.ziplib.ActivityDebug;

import factory.ProviderFactory;

import java.util.Arrays;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit builds a new instance for each test, so every test gets a freshly set-up main screen.
     */
    private final ActivityController<ActivityMain> start = Robolectric.buildActivity(ActivityMain.class).setup();
    private final ActivityMain main = start.get();
    private final ListView results = main.findViewById(R.id.results);
    private ActivityAbout about;

    /** Each listed row's text and the resource id of its image. */
    private String lookUp(String text) {
        ((EditText) main.findViewById(R.id.search)).setText(text);
        // setText fires the search watcher at once, so the count below already covers the new
        // query. The result is one text=resId; entry per row, or an empty string when nothing
        // matches.
        String rows = "";
        for (int i = 0; i < results.getCount(); i++) {
            // A fresh row bound by the adapter, so its image's shadow tells which drawable id was
            // set.
            View row = results.getAdapter().getView(i, null, results);
            rows += ((TextView) row.findViewById(android.R.id.text1)).getText() + "=" + shadowOf(
                    ((ImageView) row.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId() + ";";
        }
        return rows;
    }

    private static boolean hasBanner(Activity activity, int barId) {
        // An ads-free bar was emptied, so getChildAt(0) is null and the check is false.
        return ((ViewGroup) activity.findViewById(barId)).getChildAt(0) instanceof AdView;
    }

    /** The screen that the last action started, which must be of the type. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the shadow's queue, so each start is seen once; with none started,
        // intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the intent, so the new screen gets its extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens About through the menu; unless paid is null, the store lists "ads_free" and answers so. */
    private void openAbout(final Boolean paid) {
        // The null branch keeps the default store, which lists nothing; paid is unboxed only in
        // the other branch, so null never throws.
        BillingClient.store = paid == null ? new BillingClient() : new BillingClient() {
            @Override
            public SkuDetails querySkuDetails(String sku) {
                // $1.99 is what the About price text and the dialog message show.
                return sku.equals("ads_free") ? new SkuDetails("$1.99") : null;
            }

            @Override
            public boolean launchBillingFlow(Activity activity, SkuDetails skuDetails) {
                return paid;
            }
        };
        shadowOf(main).clickMenuItem(R.id.menu_about);
        about = next(main, ActivityAbout.class);
    }

    /** Which of the thank-you, special offer and not-supported panels show. */
    private String panels() {
        String shown = "";
        for (int id : new int[]{R.id.thank_you, R.id.special_offer, R.id.purchases_not_supported}) {
            // Three characters in id order, + for visible: -+- means only the offer shows.
            shown += about.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    private AlertDialog buy() {
        about.findViewById(R.id.button_buy).performClick();
        // Null when the click opened no dialog, as when no product is listed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void buyAndSayYes() {
        buy().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through the main looper, so idling runs the
        // purchase before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensMainScreenOnDatabaseCopiedForItsVersion() {
        assertEquals("CanadaZip", main.getTitle().toString());
        assertEquals(1, ((EditText) main.findViewById(R.id.search)).getInputType());
        assertTrue(hasBanner(main, R.id.ads_bar));
        // A second start must add no entry, since the stored version already matches.
        int logged = Utils.debugLog.size();
        Robolectric.buildActivity(ActivityMain.class).setup();
        assertEquals(logged, Utils.debugLog.size());
        // commit writes at once, so the next start reads 25, sees that it differs from 26 and
        // copies again.
        main.getSharedPreferences(Utils.PREFS, 0).edit().putInt("db_version", 25).commit();
        Robolectric.buildActivity(ActivityMain.class).setup();
        assertEquals("Database canadazip.db copied for version 26", Utils.debugLog.get(logged).message);
    }

    @Test
    public void lookUpListsRowsWhoseCodeOrPlaceStartsWithText() {
        // The case-insensitive prefix t catches codes T2P and T5J and place Toronto, ordered by
        // code.
        assertEquals("M5V Toronto=" + R.drawable.ontario + ";T2P Calgary=" + R.drawable.alberta
                + ";T5J Edmonton=" + R.drawable.alberta + ";", lookUp("t"));
        assertEquals("", lookUp("Z"));
    }

    @Test
    public void tapOnRowOpensItsMapInBrowserWithBanner() {
        lookUp("H2X");
        results.performItemClick(null, 0, 0);
        ActivityBrowser browser = next(main, ActivityBrowser.class);
        assertEquals("https://www.google.com/maps/search/?api=1&query=H2X%20Montreal%2C%20Canada",
                shadowOf((WebView) browser.findViewById(R.id.web_browser)).getLastLoadedUrl());
        assertTrue(hasBanner(browser, R.id.ads_bar_browser));
    }

    @Test
    public void aboutWithoutProductShowsVersionAndNotSupported() {
        openAbout(null);
        assertEquals("Version 26", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("--+", panels());
        // No dialog opens; a toast explains instead.
        assertNull(buy());
        assertEquals(about.getString(R.string.purchases_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidPurchaseLeavesOffer() {
        openAbout(false);
        assertEquals("$1.99", ((TextView) about.findViewById(R.id.txt_price)).getText().toString());
        assertEquals("Remove the ads for $1.99?", shadowOf(buy()).getMessage().toString());
        buyAndSayYes();
        assertEquals("-+-", panels());
        // purchase logs the Billing line first, so the Purchase line is the last entry.
        assertEquals("Purchase: ads_free unpaid", Utils.debugLog.get(Utils.debugLog.size() - 1).message);
    }

    @Test
    public void paidPurchaseShowsThankYouAndRemovesBanner() {
        openAbout(true);
        buyAndSayYes();
        assertEquals("+--", panels());
        // Pausing and resuming reruns onResume, which now reads ads_free as true and empties the
        // bar.
        start.pause().resume();
        assertFalse(hasBanner(main, R.id.ads_bar));
    }

    @Test
    public void rateOpensStorePageOfApp() {
        openAbout(null);
        about.findViewById(R.id.button_rate).performClick();
        // The store link must carry the app's package as its id.
        assertEquals("market://details?id=es.garlelor.canadazipcodes", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void eleventhLogoTapOpensDebugLogOfStart() {
        openAbout(null);
        for (int i = 0; i < 10; i++) {
            about.findViewById(R.id.about_logo_image).performClick();
        }
        assertNull(shadowOf(about).getNextStartedActivity());
        // The eleventh tap opens the debug screen. (?s) lets .* span lines, and each entry is a
        // yyyy-MM-dd HH:mm:ss time followed by its message.
        about.findViewById(R.id.about_logo_image).performClick();
        assertTrue(next(about, ActivityDebug.class).logView.getText().toString().matches(
                "(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d Database canadazip.db copied for version 26\n.*"));
    }

    @Test
    public void childrenAlphaFadesEveryChildAndKeepsValue() {
        Property<ViewGroup, Float> alpha = ChildrenAlphaProperty.CHILDREN_ALPHA;
        FrameLayout group = new FrameLayout(main);
        group.addView(new View(main));
        group.addView(new View(main));
        // Before any set, the property reads 1.
        assertEquals(1f, alpha.get(group), 0f);
        alpha.set(group, 0.5f);
        // Both children fade; the group itself does not.
        assertEquals("0.5 0.5 0.5 1.0", alpha.get(group) + " " + group.getChildAt(0).getAlpha() + " "
                + group.getChildAt(1).getAlpha() + " " + group.getAlpha());
    }

    /** The class that the variant's factory builds from the four providers' values, and its arguments. */
    private static String build(int variant, Object... values) throws Exception {
        // The lambdas read values only when the factory calls them, so the variant decides which
        // of the four are used.
        Object built = new ProviderFactory(() -> values[0], () -> values[1], () -> values[2], () -> values[3], variant).get();
        // Reads the public args field by reflection, giving for example f2.c_2 followed by [main,
        // store, scheduler].
        return built.getClass().getName() + Arrays.asList((Object[]) built.getClass().getField("args").get(built));
    }

    @Test
    public void eachProviderFactoryVariantBuildsItsObjectFromProviderValues() throws Exception {
        // Empty anonymous instances give distinct objects whose identity shows in the list.
        g2.c_2 store = new g2.c_2() { };
        c_2 scheduler = new c_2() { };
        i2.a_2 clock = new i2.a_2() { };
        // Variant 0 must build f2.c_2 from the first three values, leaving clock unused.
        assertEquals("f2.c_2" + Arrays.asList(main, store, scheduler), build(0, main, store, scheduler, clock));
        Executor executor = Runnable::run;
        f2.n_2 uploader = new f2.n_2() { };
        h2.b_2 guard = new h2.b_2() { };
        assertEquals("f2.m_2" + Arrays.asList(executor, store, uploader, guard), build(1, executor, store, uploader, guard));
        // Variant 2 must pass clock for both clock parameters of g2.o_2.
        Object[] values = {clock, clock, new g2.d_2() { }, new g2.t_2() { }};
        assertEquals("g2.o_2" + Arrays.asList(values), build(2, values));
    }
}
