// Stand-in for an event sink: handlers register under a name; nothing here sends it events.
package app.sink;

public class Sink {
    public interface Handler {
    }

    public void register(String name, Handler handler) {
    }
}
