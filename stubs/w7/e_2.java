// Stand-in for the JSON encoder's writer: writes maps, lists, plain values and encoded objects as JSON.
package w7;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

public final class e_2 {
    public final JsonWriter b;
    private final Map<Class<?>, Function<Object, Object>> objects;
    private final Map<Class<?>, Function<Object, String>> values;
    private final Function<Object, Object> fallback;
    private final boolean skipNulls;

    public e_2(Writer writer, Map<Class<?>, Function<Object, Object>> objects,
            Map<Class<?>, Function<Object, String>> values, Function<Object, Object> fallback, boolean skipNulls) {
        this.b = new JsonWriter(writer);
        this.objects = objects;
        this.values = values;
        this.fallback = fallback;
        this.skipNulls = skipNulls;
    }

    /** Writes one value; an object of a class with no encoder throws u7.b_2. */
    public e_2 f(Object o) throws IOException {
        if (o == null) {
            b.nullValue();
        } else if (o instanceof Number n) {
            b.value(n);
        } else if (o instanceof Boolean z) {
            b.value(z);
        } else if (o instanceof CharSequence || o instanceof Character) {
            b.value(o.toString());
        } else if (o instanceof Map<?, ?> map) {
            b.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getValue() == null && skipNulls) continue;
                // Keys go through String.valueOf, whereas the library throws an EncodingException
                // for a key that is not a String.
                b.name(String.valueOf(entry.getKey()));
                f(entry.getValue());
            }
            b.endObject();
        } else if (o instanceof Iterable<?> items) {
            b.beginArray();
            for (Object item : items) f(item);
            b.endArray();
        } else if (values.containsKey(o.getClass())) {
            b.value(values.get(o.getClass()).apply(o));
        } else if (objects.containsKey(o.getClass())) {
            f(objects.get(o.getClass()).apply(o));
        } else if (fallback != null) {
            f(fallback.apply(o));
        } else {
            throw new u7.b_2("No encoder for " + o.getClass().getName());
        }
        return this;
    }

    /** Ends the document: everything written is passed on to the writer. */
    public void h() throws IOException {
        b.flush();
    }
}
