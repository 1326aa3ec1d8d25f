// Stand-in for the in-app messaging impression list: the campaigns already seen.
package c9;

import java.util.List;

public final class b_2 {
    private List<?> seen;

    public List<?> C() {
        return seen;
    }
}
