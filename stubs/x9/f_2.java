// Stand-in for an in-app messaging listener told of each request.
package x9;

public interface f_2 {
    void g(ia.c_2.a_2 request);
}
