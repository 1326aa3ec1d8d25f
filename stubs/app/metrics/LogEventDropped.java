// Stand-in for the transport library's drop record: how many events were dropped and why.
package app.metrics;

public final class LogEventDropped {
    // Stored as the ordinal, so REASON_UNKNOWN is 0 and MESSAGE_TOO_OLD to SERVER_ERROR are 1 to 6.
    public enum Reason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

    public final long count;
    public final Reason reason;

    public LogEventDropped(long count, Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
