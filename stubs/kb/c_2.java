// Stand-in for the Kotlin filterNotNull sequence: the items of a sequence that are not null.
package kb;

import java.util.Iterator;

public final class c_2<T> implements e_2<T> {
    final e_2<T> source;

    public c_2(e_2<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return new c_2$a<>(this);
    }
}
