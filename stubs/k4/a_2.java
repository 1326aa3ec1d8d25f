// Stand-in for the transport's priority mapping: the priority stored as an int.
package k4;

import app.priority.Priorities;

public final class a_2 {
    public static Priorities b(int value) {
        if (value < 0 || value >= Priorities.values().length)
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        return Priorities.values()[value];
    }
}
