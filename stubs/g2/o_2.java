package g2;

/** Stand-in for the transport runtime's SQLite event store, keeping its arguments. */
public class o_2 {
    public final Object[] args;

    public o_2(i2.a_2 wallClock, i2.a_2 monotonicClock, d_2 clientHealthMetricsStore,
            t_2 storeConfig) {
        args = new Object[]{wallClock, monotonicClock, clientHealthMetricsStore, storeConfig};
    }
}
