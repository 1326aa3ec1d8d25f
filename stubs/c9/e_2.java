// Stand-in for the in-app messaging campaign answer: its end time and its messages.
package c9;

import java.util.List;

public final class e_2 {
    private final long endTime;
    private final List<?> messages;

    public e_2(long endTime, List<?> messages) {
        this.endTime = endTime;
        this.messages = messages;
    }

    /** End time in ms, 0 when the campaign has none. */
    public long D() {
        return endTime;
    }

    public List<?> E() {
        return messages;
    }
}
