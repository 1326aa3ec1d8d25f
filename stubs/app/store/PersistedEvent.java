// Stand-in for the event store's loaded event: its row id, context and contents.
package app.store;

import app.event.EventInternal;
import app.event.LogEvent;

public final class PersistedEvent {
    public final long id;
    public final EventInternal event;

    /**
     * The context is not kept, unlike the transport library's PersistedEvent, which returns it.
     */
    public PersistedEvent(long id, LogEvent context, EventInternal event) {
        this.id = id;
        this.event = event;
    }
}
