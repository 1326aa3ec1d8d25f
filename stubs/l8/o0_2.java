// Stand-in for an in-app messaging item handed to the storage client.
package l8;

public final class o0_2 {
}
