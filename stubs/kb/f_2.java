// Stand-in for the Kotlin sequence builders.
package kb;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;

public final class f_2 {
    /** The sequence of the seed, next(seed), next(next(seed)) ... up to the first null. */
    public static <T> e_2<T> O0(T seed, Function<? super T, ? extends T> next) {
        return () -> new Iterator<T>() {
            T item = seed;

            @Override
            public boolean hasNext() {
                return item != null;
            }

            @Override
            public T next() {
                if (item == null) {
                    throw new NoSuchElementException();
                }
                T current = item;
                item = next.apply(current);
                return current;
            }
        };
    }
}
