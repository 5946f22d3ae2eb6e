/*
 * An app subclasses this and assigns it to Utils.config; ActivityMain copies the getMasterDbName
 * asset to the getDbName database whenever getVersionCode changes.
 */
package config;

import android.content.Context;
import android.content.Intent;

/** What the zip-code library needs to know of the app. */
public abstract class AppConfig {
    // The search field's input type.
    public final int inputType;

    public AppConfig(int inputType) {
        this.inputType = inputType;
    }

    public abstract String getAppPackage();

    public abstract int getVersionCode();

    public abstract String getMasterDbName();

    public abstract String getDbName();

    /**
     * Receives a row's province column value and must return a drawable resource id.
     */
    public abstract int getRegionDrawable(String state);

    public abstract String getAppName();

    public abstract String getBuildType();

    public abstract String getAdUnitId();

    public abstract String getAltAdUnitId();

    public abstract Intent getAboutIntent(Context context);
}
