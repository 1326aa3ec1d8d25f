// Stand-in for the Facebook SDK's exception.
package g3;

public class l extends RuntimeException {
    public l(String message) {
        super(message);
    }
}
