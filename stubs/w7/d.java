// Stand-in for the JSON encoder settings: per-class encoders, a fallback and whether null entries are skipped.
package w7;

import java.util.Map;
import java.util.function.Function;

public final class d {
    /** Turns an object of the class into a map, list or plain value to write. */
    public final Map<Class<?>, Function<Object, Object>> a;
    /** Turns an object of the class into a string value. */
    public final Map<Class<?>, Function<Object, String>> b;
    /** Used for any other class; null when there is none. */
    public final Function<Object, Object> c;
    public final boolean d;

    public d(Map<Class<?>, Function<Object, Object>> a, Map<Class<?>, Function<Object, String>> b,
            Function<Object, Object> c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
