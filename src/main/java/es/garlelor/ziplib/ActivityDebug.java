package es.garlelor.ziplib;

import android.os.Bundle;
import android.widget.TextView;

import common.LogEntry;
import common.Utils;

import es.garlelor.canadazipcodes.R;

import g.h_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ActivityDebug extends h_2 {
    public TextView logView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        logView = (TextView) this.findViewById(R.id.debug_log);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first because onResume runs on every return; without it the log would be
        // appended again each time.
        logView.setText("");
        // The double cast reads Utils.debugLog as LogEntry items. Any element of another type
        // throws ClassCastException here.
        for (LogEntry stringPair : (ArrayList<LogEntry>) (ArrayList) Utils.debugLog) {
            // Each line is the time, in the device's default zone, then the message.
            logView.append(String.format("%s %s", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(stringPair.time), stringPair.message) + "\n");
        }
    }
}
