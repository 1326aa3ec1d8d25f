// Stand-in for Firebase's lazy value: made on the first get and kept after that.
package r7;

import java.util.function.Supplier;

public final class n_2<T> {
    private final Supplier<T> maker;
    private T value;

    public n_2(Supplier<T> maker) {
        this.maker = maker;
    }

    public synchronized T get() {
        // A null from the maker is made again on the next get, whereas Firebase's Lazy keeps it.
        if (value == null) value = maker.get();
        return value;
    }
}
