package f2;

import android.content.Context;

/** Stand-in for the transport runtime's work scheduler for API 21 and up, keeping its arguments. */
public class c_2 {
    public final Object[] args;

    public c_2(Context context, g2.c_2 eventStore,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 scheduler) {
        args = new Object[]{context, eventStore, scheduler};
    }
}
