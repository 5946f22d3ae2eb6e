/*
 * About screen that shows this app's version by filling the localized version format with 26.
 */
package es.garlelor.canadazipcodes;

import android.os.Bundle;
import android.widget.TextView;

public class ActivityAbout extends es.garlelor.ziplib.ActivityAbout {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the base onCreate inflates the layout holding tv_version and
        // sets the placeholder text that is replaced here.
        super.onCreate(savedInstanceState);

        TextView txtVersion = findViewById(R.id.tv_version);
        txtVersion
                .setText(
                        String.format(
                                getString(R.string.version),
                                26
                        )
                );
    }
}
