// Stand-in for an in-app messaging source that reads items through its storage client.
package l8;

public final class r0_2 {
    public k0_2 a;
}
