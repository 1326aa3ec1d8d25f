// Stand-in for a proto enum value: the stream reason a metrics message carries.
package app.proto;

public final class StreamInfo {
    public final int number;

    public StreamInfo(int number) {
        this.number = number;
    }
}
