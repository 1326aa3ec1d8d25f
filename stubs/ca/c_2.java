// Stand-in for the Rx Function: maps a value to another.
package ca;

public interface c_2 {
    Object apply(Object value);
}
