// Stand-in for the Rx Predicate: keeps or drops a value.
package ca;

public interface d {
    boolean test(Object value);
}
