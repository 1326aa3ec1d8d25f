// Stand-in for Google's TaskCompletionSource: the task its owner completes.
package s5;

public class j_2 {
    public final q_2 a = new q_2();

    public void c(Object result) {
        // A second result replaces the first, whereas Google's source throws.
        a.m(result);
    }
}
