package f2;

import java.util.concurrent.Executor;

/** Stand-in for the transport runtime's work initializer, keeping its arguments. */
public class m_2 {
    public final Object[] args;

    public m_2(Executor executor, g2.c_2 eventStore, n_2 uploader, h2.b_2 guard) {
        args = new Object[]{executor, eventStore, uploader, guard};
    }
}
