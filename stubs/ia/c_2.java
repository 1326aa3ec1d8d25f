// Stand-in for an in-app messaging request type; its requests carry nothing the handler reads.
package ia;

public interface c_2 {
    interface a_2 {
    }
}
