// Stand-in for a deferred binding: hands its provider to each handler once the provider is set.
package app.binding;

import java.util.ArrayList;
import java.util.List;

public final class Binder2 {
    public interface Handler {
        void handle(Provider provider);
    }

    private final List<Handler> waiting = new ArrayList<>();
    private Provider provider;

    public void whenAvailable(Handler handler) {
        if (provider != null) {
            handler.handle(provider);
        } else {
            waiting.add(handler);
        }
    }

    public void provide(Provider provider) {
        this.provider = provider;
        for (Handler handler : waiting) {
            handler.handle(provider);
        }
        waiting.clear();
    }
}
