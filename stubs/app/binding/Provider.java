// Stand-in for a deferred component's provider: gives the sink once it is available.
package app.binding;

import app.sink.Sink;

public interface Provider {
    Sink get();
}
