// Stand-in for the Facebook SDK's logging behaviours (none are switched on here).
package g3;

public enum e0_2 {
}
