// Stand-in for the transport's batched log request: the log requests sent in one upload.
package z3;

import java.util.List;

public final class j_2 {
    public final List<?> a;

    public j_2(List<?> a) {
        this.a = a;
    }
}
