// Stand-in for Firebase's component factory: builds a component from its container.
package r7;

public interface f_2 {
    Object n(s_2 container);
}
