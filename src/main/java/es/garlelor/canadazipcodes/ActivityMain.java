/*
 * Entry screen that installs this app's settings as the shared Utils.config and then hands control
 * to the library's main activity. The anonymous AppConfig supplies the package, version code,
 * database file names, region drawables, app name, build type, ad unit ids and the About screen to
 * open. The base onCreate runs only after this config is in place.
 */
package es.garlelor.canadazipcodes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import common.Utils;

import config.AppConfig;

import java.util.HashMap;

public class ActivityMain extends es.garlelor.ziplib.ActivityMain {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the config already holds this app's values when the
        // base onCreate runs.
        Utils.config = new AppConfig(1) {
            @Override
            public String getAppPackage() {
                return "com.example.canadazipcodes";
            }

            @Override
            public int getVersionCode() {
                return 26;
            }

            @Override
            public String getMasterDbName() {
                return "canadazip_master.db";
            }

            @Override
            public String getDbName() {
                return "canadazip.db";
            }

            @Override
            public int getRegionDrawable(String state) {
                // Builds a fresh map on each call and looks up the province code. An unknown code
                // such as "XX" gives null, and unboxing that null to the int return type throws
                // NullPointerException.
                return new HashMap<String, Integer>() {{
                    put("AB", R.drawable.alberta);
                    put("BC", R.drawable.britishcolumbia);
                    put("MB", R.drawable.manitoba);
                    put("NB", R.drawable.newbrunswick);
                    put("NL", R.drawable.newfoundland);
                    put("NT", R.drawable.northwestterritory);
                    put("NS", R.drawable.novascottia);
                    put("NU", R.drawable.nunavut);
                    put("ON", R.drawable.ontario);
                    put("PE", R.drawable.princewdwardisland);
                    put("QC", R.drawable.quebec);
                    put("SK", R.drawable.saskatchewan);
                    put("YT", R.drawable.yukon);
                }}.get(state);
            }

            @Override
            public String getAppName() {
                return "CanadaZip";
            }

            @Override
            public String getBuildType() {
                return "release";
            }

            @Override
            public String getAdUnitId() {
                return "YOUR_AD_UNIT_ID";
            }

            @Override
            public String getAltAdUnitId() {
                return "YOUR_ALT_AD_UNIT_ID";
            }

            @Override
            public Intent getAboutIntent(Context context) {
                // Points the About action at this app's subclass, which replaces the version text.
                return new Intent(context, ActivityAbout.class);
            }
        };

        super.onCreate(savedInstanceState);
    }
}
