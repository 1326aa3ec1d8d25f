// Stand-in for Firebase's user-agent publisher, made from the library versions and the shared registrar.
package y8;

import java.util.Set;

public final class b_2 {
    /**
     * Both arguments are ignored; Firebase's publisher builds its user agent from them.
     */
    public b_2(Set versions, c_2 registrar) {
    }
}
