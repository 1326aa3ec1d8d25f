// Stand-in for Google's task Continuation: turns a finished task into the next value.
package s5;

public interface a_2 {
    Object f(i_2 task) throws Exception;
}
