// Stand-in for Kotlin's Unit: the one value a function returns when it has nothing to return.
package ja;

public final class d {
    public static final d j = new d();

    private d() {
    }
}
