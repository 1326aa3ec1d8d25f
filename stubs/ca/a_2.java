// Stand-in for the Rx Action: work with no input.
package ca;

public interface a_2 {
    void run();
}
