/*
 * Shows the shared Utils.debugLog entries, one per line, each prefixed with its timestamp.
 */
package es.garlelor.ziplib;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.LogEntry;
import common.Utils;

import es.garlelor.canadazipcodes.R;

import java.text.SimpleDateFormat;

public class ActivityDebug extends AppCompatActivity {
    public TextView logView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        logView = this.findViewById(R.id.debug_log);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is cleared and rebuilt on every resume, so entries logged while the screen was
        // away appear on return without being duplicated.
        logView.setText("");
        for (LogEntry entry : Utils.debugLog) {
            // SimpleDateFormat.format accepts only a Date or a Number, so entry.time must be one
            // of these.
            logView.append(String.format("%s %s", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(entry.time), entry.message) + "\n");
        }
    }
}
