// Stand-in for the encoders' EncodingException: a value that could not be encoded.
package u7;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
