package f2;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2;

/** Stand-in for the transport runtime's work scheduler below API 21, keeping its arguments. */
public class a_2 {
    public final Object[] args;

    public a_2(Context context, g2.c_2 eventStore, i2.a_2 clock, c_2 scheduler) {
        args = new Object[]{context, eventStore, clock, scheduler};
    }
}
