// Stand-in for the transport event store: the contexts holding events, and clean-up of old events.
package h4;

public interface d {
    Iterable<a4.t_2> t();

    Object e();
}
