// Stand-in for Firebase's Provider: gives the current instance of a component.
package q8;

public interface b_2<T> {
    T get();
}
