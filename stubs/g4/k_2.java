// Stand-in for the transport Uploader: holds the client-health metrics store it resets.
package g4;

public final class k_2 {
    public h4.c_2 i;
}
