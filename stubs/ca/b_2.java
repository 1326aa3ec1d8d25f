// Stand-in for the Rx Consumer: takes a value.
package ca;

public interface b_2 {
    void accept(Object value);
}
