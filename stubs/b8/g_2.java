// Stand-in for an in-app messaging trigger: a built-in trigger name, or an event (B) named by its C().
package b8;

public final class g_2 {
    private final String name;
    private final String event;

    public g_2(String name, String event) {
        this.name = name;
        this.event = event;
    }

    public String C() {
        return name;
    }

    public g_2 B() {
        return new g_2(event, "");
    }
}
