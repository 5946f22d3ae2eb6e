/*
 * Provider that, on each get call, builds a new object of one of three kinds from four supplied
 * providers, with the kind chosen by the variant fixed at construction. Variant 0 builds f2.c_2 on
 * Lollipop or later and f2.a_2 below it. Variant 1 builds m_2, and every other variant builds o_2.
 * The four providers are used by position, and the field names match only variant 0's inputs.
 */
package factory;

import android.content.Context;
import android.os.Build;

import f2.m_2;
import f2.n_2;

import g2.o_2;
import g2.t_2;

import java.util.concurrent.Executor;

public final class ProviderFactory implements h6.a_2 {

    public final int variant;
    public final h6.a_2<Context> contextProvider;
    public final h6.a_2<g2.c_2> eventStoreProvider;
    public final h6.a_2<com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2> jobSchedulerProvider;
    public final h6.a_2<i2.a_2> storeProvider;


    /**
     * All four branches store the same arguments in the same fields, so the variant matters only
     * in get; clockProvider is kept in storeProvider.
     */
    public ProviderFactory(h6.a_2 contextProvider, h6.a_2 eventStoreProvider, h6.a_2 schedulerProvider, h6.a_2 clockProvider, int variant) {
        this.variant = variant;
        switch(variant){
            case 0:
                this.contextProvider = contextProvider;
                this.eventStoreProvider = eventStoreProvider;
                this.jobSchedulerProvider = schedulerProvider;
                this.storeProvider = clockProvider;
                break;
            case 1:
                this.contextProvider = contextProvider;
                this.eventStoreProvider = eventStoreProvider;
                this.jobSchedulerProvider = schedulerProvider;
                this.storeProvider = clockProvider;
                break;
            case 2:
                this.contextProvider = contextProvider;
                this.eventStoreProvider = eventStoreProvider;
                this.jobSchedulerProvider = schedulerProvider;
                this.storeProvider = clockProvider;
                break;
            default:
                this.contextProvider = contextProvider;
                this.eventStoreProvider = eventStoreProvider;
                this.jobSchedulerProvider = schedulerProvider;
                this.storeProvider = clockProvider;
                break;
        }
    }

    @Override
    public Object get() {
        Object providerFactory = null;
        switch(variant){
            case 0:
                // Variant 0 reads all four providers up front, so the clock is fetched even on
                // Lollipop and later, where only the context, event store and scheduler are passed
                // on.
                Context context = this.contextProvider.get();
                g2.c_2 eventStore = this.eventStoreProvider.get();
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 scheduler = this.jobSchedulerProvider.get();
                i2.a_2 clock = this.storeProvider.get();
                // SDK 21 or later chooses f2.c_2 with three arguments; older devices get f2.a_2,
                // which also takes the clock.
                providerFactory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? new f2.c_2(
                                context,
                                eventStore,
                                scheduler
                        )
                        : new f2.a_2(
                                context,
                                eventStore,
                                clock,
                                scheduler
                        );
                break;
            case 1:
                // Variant 1 reuses the slots by position: the context slot must supply an
                // Executor, the scheduler slot an n_2 and the store slot an h2.b_2, or the casts
                // throw ClassCastException.
                Executor executor = (Executor) this.contextProvider.get();
                g2.c_2 eventStor = this.eventStoreProvider.get();
                n_2 uploader = (n_2) this.jobSchedulerProvider.get();
                h2.b_2 guard = (h2.b_2) this.storeProvider.get();
                providerFactory = new m_2(
                        executor,
                        eventStor,
                        uploader,
                        guard
                );
                break;

            default:
                // Every variant other than 0 and 1, including 2 and negative values, lands here.
                // The first two slots must hold i2.a_2 clocks and the last two a g2.d_2 and a t_2.
                i2.a_2 wallClock = (i2.a_2) this.contextProvider.get();
                i2.a_2 monotonicClock = (i2.a_2) this.eventStoreProvider.get();
                Object clientHealthMetricsStore = this.jobSchedulerProvider.get();
                Object storeConfig = this.storeProvider.get();
                providerFactory = new o_2(
                        wallClock,
                        monotonicClock,
                        (g2.d_2) clientHealthMetricsStore,
                        (t_2) storeConfig
                );
                break;
        }
        return providerFactory;
    }
}
