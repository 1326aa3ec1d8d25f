// Stand-in for Firebase's component container: hands out the components of a type.
package r7;

import java.util.Set;

public interface s_2 {
    // Every component of the given type, empty when there is none.
    Set h(Class type);
}
