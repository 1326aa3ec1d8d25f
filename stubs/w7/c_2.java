// Stand-in for the JSON data encoder: the settings it writes with.
package w7;

public final class c_2 {
    public final d a;

    public c_2(d a) {
        this.a = a;
    }
}
