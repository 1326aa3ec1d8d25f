// Stand-in for a deferred binding: only its handler type is named here.
package app.binding;

public final class Binder2 {
    public interface Handler {
        void handle(Provider provider);
    }
}
