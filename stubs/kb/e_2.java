// Stand-in for the Kotlin Sequence: items given one by one on demand.
package kb;

public interface e_2<T> extends Iterable<T> {
}
