// Stand-in for androidx ViewPropertyAnimatorCompat: the animator kept per view.
package i0;

public final class h0_2 {
}
