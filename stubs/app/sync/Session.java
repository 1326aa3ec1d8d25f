// Stand-in for the transport library's synchronization guard: runs a step as one critical section.
package app.sync;

public interface Session {
    interface Callable {
        Object call();
    }

    Object runCriticalSection(Callable callable);
}
