// Stand-in for an androidx core callback interface that the shared handler only declares.
package j0;

public interface d {
}
