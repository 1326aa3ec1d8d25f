// Stand-in for an in-app messaging holder of a component that arrives later.
package l8;

public final class m0_2 {
    public Object a;
}
