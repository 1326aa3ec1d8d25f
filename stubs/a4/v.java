// Stand-in for the transport's Transport implementation: queues each event sent for upload.
package a4;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class v implements x3.f_2 {
    public final Queue<x3.a_2<?>> pending = new ConcurrentLinkedQueue<>();

    public void a(x3.a_2<?> event) {
        pending.add(event);
    }
}
