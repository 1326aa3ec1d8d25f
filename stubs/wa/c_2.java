// Stand-in for the Kotlin ArrayDeque: a double-ended queue.
package wa;

import java.util.ArrayDeque;

public class c_2<E> extends ArrayDeque<E> {
    /** The last element; the queue must not be empty. */
    public E last() {
        return getLast();
    }
}
