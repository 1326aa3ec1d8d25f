// Stand-in for the Kotlin filterNotNull sequence's iterator: goes over the items that are not null.
package kb;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2$a<T> implements Iterator<T> {
    final Iterator<T> items;
    T ahead;

    public c_2$a(c_2<T> sequence) {
        items = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (ahead == null && items.hasNext()) {
            ahead = items.next();
        }
        return ahead != null;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T item = ahead;
        ahead = null;
        return item;
    }
}
