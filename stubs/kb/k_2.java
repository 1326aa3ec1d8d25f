// Stand-in for the Kotlin mapping sequence: each item of a sequence passed through a function.
package kb;

import java.util.Iterator;
import java.util.function.Function;

public final class k_2<T, R> implements e_2<R> {
    final e_2<T> source;
    final Function<? super T, ? extends R> mapping;

    public k_2(e_2<T> source, Function<? super T, ? extends R> mapping) {
        this.source = source;
        this.mapping = mapping;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> items = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public R next() {
                return mapping.apply(items.next());
            }
        };
    }
}
