/*
 * Runs the search screen. onCreate brings the local database up to the app's version, then wires
 * the list and the search field. Each edit reruns a prefix query and swaps the adapter's cursor,
 * and a tapped row opens ActivityBrowser on a map search. Utils.config must be assigned before
 * this screen is created, as nearly every step reads it.
 */
package es.garlelor.ziplib;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdsHelper;

import common.Utils;

import es.garlelor.canadazipcodes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ActivityMain extends AppCompatActivity {
    public SQLiteDatabase db;
    public SimpleCursorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle(Utils.config.getAppName());
        // Must come before any query, since the search listener reads db.
        db = openDatabase();

        // Starts with a null cursor, so the list stays empty until the first edit; line fills the
        // text and province fills the icon.
        adapter = new SimpleCursorAdapter(this, android.R.layout.activity_list_item, null,
                new String[]{"line", "province"}, new int[]{android.R.id.text1, android.R.id.icon}, 0) {
            // The province code shows as its region image.
            @Override
            public void setViewImage(ImageView v, String value) {
                // Overrides the default, which would read the value as a resource id or a URI.
                v.setImageResource(Utils.config.getRegionDrawable(value));
            }
        };
        ListView results = findViewById(R.id.results);
        results.setAdapter(adapter);
        results.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is its cursor, already moved to the tapped position.
                Cursor row = (Cursor) parent.getItemAtPosition(position);
                Intent i = new Intent(ActivityMain.this, ActivityBrowser.class);
                // The row's line plus the country, URI-encoded: H2X Montreal becomes
                // H2X%20Montreal%2C%20Canada.
                i.putExtra("Address", "https://www.google.com/maps/search/?api=1&query="
                        + Uri.encode(row.getString(row.getColumnIndexOrThrow("line")) + ", Canada"));
                startActivity(i);
            }
        });

        EditText search = findViewById(R.id.search);
        search.setInputType(Utils.config.inputType);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The appended % makes a prefix match: t becomes t%, which matches code T2P and
                // place Toronto alike, since LIKE ignores ASCII case.
                String text = s.toString() + "%";
                // The adapter needs an _id column, hence rowid AS _id. changeCursor closes the
                // previous cursor, and ordering by code lists M5V Toronto before T2P Calgary.
                adapter.changeCursor(db.rawQuery(
                        "SELECT rowid AS _id, code || ' ' || place AS line, province FROM codes"
                                + " WHERE code LIKE ? OR place LIKE ? ORDER BY code",
                        new String[]{text, text}));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, so that a purchase made on another screen hides it.
        new AdsHelper.Banner(this, Utils.getAdsConfig(this)).show(R.id.ads_bar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_about) {
            startActivity(Utils.config.getAboutIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Copies the master database on first start and whenever the version changes, then opens it.
    public SQLiteDatabase openDatabase() {
        SharedPreferences prefs = getSharedPreferences(Utils.PREFS, MODE_PRIVATE);
        int version = Utils.config.getVersionCode();
        // The default -1 makes the first start copy; after that, a copy happens only when the
        // stored version differs, such as 25 stored against 26.
        if (prefs.getInt("db_version", -1) != version) {
            File dbFile = getDatabasePath(Utils.config.getDbName());
            // The databases folder may not exist yet on first start.
            dbFile.getParentFile().mkdirs();
            try (InputStream in = getAssets().open(Utils.config.getMasterDbName());
                 FileOutputStream out = new FileOutputStream(dbFile)) {
                byte[] buffer = new byte[8192];
                // Stops when read returns -1 at the asset's end; the output stream has already
                // truncated any older copy.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // The version is stored only after a whole copy, so a failed copy aborts onCreate
                // and is retried on the next start.
                throw new RuntimeException(e);
            }
            prefs.edit().putInt("db_version", version).apply();
            Utils.log("Database " + Utils.config.getDbName() + " copied for version " + version);
        }
        return openOrCreateDatabase(Utils.config.getDbName(), MODE_PRIVATE, null);
    }
}
