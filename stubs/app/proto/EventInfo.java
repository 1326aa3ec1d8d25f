// Stand-in for a proto enum value: the event type a metrics message carries.
package app.proto;

public final class EventInfo {
    public final int number;

    public EventInfo(int number) {
        this.number = number;
    }
}
