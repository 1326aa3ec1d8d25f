// Stand-in for the transport library's default scheduler: stores an event, then schedules its upload.
package app.scheduling;

import app.event.EventInternal;
import app.event.LogEvent;
import app.store.ContentProvider;
import app.ui.ActionTask;

public final class Persistence {
    public interface Scheduler {
        void schedule(LogEvent context, int attempt);
    }

    public final ContentProvider store;
    public final Scheduler scheduler;

    public Persistence(ContentProvider store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public void schedule(LogEvent context, EventInternal event) {
        store.runCriticalSection(new ActionTask(this, context, event, 0));
    }
}
