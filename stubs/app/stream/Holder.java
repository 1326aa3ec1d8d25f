// Stand-in for the sink registration holder: registers a handler with the provided sink.
package app.stream;

import app.binding.Provider;
import app.sink.Sink;

public final class Holder {
    public static class Sender {
        public static void dispatch(Sender sender, String name, Sink.Handler handler, Provider provider) {
            Sink sink = provider.get();
            sink.register(name, handler);
        }
    }
}
