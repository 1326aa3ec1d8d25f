// Stand-in for an in-app messaging campaign message: whether it shows at every foreground, and its triggers.
package b9;

import com.google.protobuf.x;

import java.util.ArrayList;
import java.util.Collection;

public final class b_2 {
    private final boolean everyForeground;
    private final x.c_2<b8.g_2> triggers;

    public b_2(boolean everyForeground, Collection<b8.g_2> triggers) {
        this.everyForeground = everyForeground;
        this.triggers = new a_2<>(triggers);
    }

    public boolean E() {
        return everyForeground;
    }

    public x.c_2<b8.g_2> H() {
        return triggers;
    }

    private static final class a_2<E> extends ArrayList<E> implements x.c_2<E> {
        a_2(Collection<E> items) {
            super(items);
        }
    }
}
