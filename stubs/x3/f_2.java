// Stand-in for the transport Transport: where events are sent.
package x3;

public interface f_2 {
}
