// Stand-in for the transport library's priorities; toValue gives the number stored for one.
package app.priority;

public enum Priorities {
    DEFAULT, VERY_LOW, HIGHEST;

    public static int toValue(Priorities priority) {
        return priority.ordinal();
    }
}
