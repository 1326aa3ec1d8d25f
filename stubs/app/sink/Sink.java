// Stand-in for an event sink: hands each event sent under a name to the handler registered for it.
package app.sink;

import java.util.HashMap;
import java.util.Map;

public class Sink {
    public interface Handler {
        void onEvent(String name, Object event);
    }

    private final Map<String, Handler> handlers = new HashMap<>();

    public void register(String name, Handler handler) {
        handlers.put(name, handler);
    }

    public void send(String name, Object event) {
        Handler handler = handlers.get(name);
        if (handler != null) {
            handler.onEvent(name, event);
        }
    }
}
