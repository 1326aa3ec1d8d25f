// Stand-in for the transport WorkInitializer: the event store and the scheduler for its contexts.
package g4;

public final class m_2 {
    public final h4.d b;
    public final a_2 c;

    public m_2(h4.d b, a_2 c) {
        this.b = b;
        this.c = c;
    }

    /** Schedules the upload of one context's events. */
    public interface a_2 {
        void a(a4.t_2 context, int attempt);
    }
}
