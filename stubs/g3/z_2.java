// Stand-in for the Facebook Graph request: only its callback type is named here.
package g3;

public final class z_2 {
    public interface c_2 {
    }
}
