// Stand-in for Google's Task implementation: holds the result or the failure it is given.
package s5;

public class q_2<T> extends i_2<T> {
    private T result;
    private Exception failure;

    void m(T value) {
        result = value;
    }

    public void n(Exception e) {
        failure = e;
    }

    @Override
    public <X extends Throwable> T h(Class<X> type) throws X {
        if (type.isInstance(failure)) {
            throw type.cast(failure);
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        // A task never given a result or failure returns null here, whereas Google's Task throws
        // IllegalStateException.
        return result;
    }
}
