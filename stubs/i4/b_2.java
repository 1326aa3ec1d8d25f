// Stand-in for the event store's synchronization guard: its critical section.
package i4;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
