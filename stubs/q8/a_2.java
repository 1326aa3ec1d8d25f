// Stand-in for Firebase's Deferred: a component that arrives later, with its handler.
package q8;

public interface a_2 {
    /** Told the provider once the component is available. */
    interface a_3 {
        void e(b_2 provider);
    }
}
