// Stand-in for the transport library's transport context: backend name, extras and priority.
package app.event;

import app.priority.Priorities;

/**
 * Identity equality here; the library's context compares all three fields.
 */
public class LogEvent {
    private final String backendName;
    private final byte[] extras;
    private final Priorities priority;

    public LogEvent(String backendName, byte[] extras, Priorities priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public Priorities getPriority() {
        return priority;
    }
}
