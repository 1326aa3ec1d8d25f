// Stand-in for Google's Task: the outcome of a piece of work, a result or a failure.
package s5;

public abstract class i_2<T> {
    // The result; a failure of the given type is thrown as is, any other as a RuntimeException.
    public abstract <X extends Throwable> T h(Class<X> type) throws X;
}
