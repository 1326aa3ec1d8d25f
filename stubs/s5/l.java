// Stand-in for Google's Tasks helpers: a task already done with a result.
package s5;

public final class l {
    public static <T> q_2<T> d(T result) {
        q_2<T> task = new q_2<>();
        task.m(result);
        return task;
    }
}
