// Stand-in for an in-app messaging holder of one required component.
package n8;

public final class m_2 {
    public Object a;
}
