// Stand-in for the Facebook login callback type, registered for a login's result.
package g3;

public interface j_2<T> {
}
