// Stand-in for the messaging topic sync state: its shared flags.
package w8;

public final class g0_2 {
    public static int b;
}
