// Stand-in for an in-app messaging storage client.
package l8;

public final class k0_2 {
}
