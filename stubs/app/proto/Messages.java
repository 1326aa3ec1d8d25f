// Stand-in for the keys that pick the event or stream info a metrics message carries.
package app.proto;

public final class Messages {
    public enum EventKey { IMPRESSION, CLICK }

    public enum StreamKey { DISMISS, ERROR }
}
