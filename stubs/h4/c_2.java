// Stand-in for the transport client-health metrics store: read and reset the metrics.
package h4;

public interface c_2 {
    Object a();

    void d();
}
