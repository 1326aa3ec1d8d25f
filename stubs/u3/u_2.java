// Stand-in for the Facebook login result type.
package u3;

public final class u_2 {
}
