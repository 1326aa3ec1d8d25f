// Stand-in for the transport TransportContext: which backend, with what priority, events go to.
package a4;

public abstract class t_2 extends app.event.LogEvent {
    t_2(String backendName, byte[] extras, app.priority.Priorities priority) {
        super(backendName, extras, priority);
    }

    /** A builder for a new context. */
    public static k_2.a_2 a() {
        return new k_2.a_2();
    }
}
