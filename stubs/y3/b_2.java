// Stand-in for the transport's HTTP upload backend: its encoder and read timeout, with its request and answer.
package y3;

import java.net.URL;

public final class b_2 {
    public final w7.c_2 a;
    public final int g;

    public b_2(w7.c_2 a, int g) {
        this.a = a;
        this.g = g;
    }

    /** An upload: where to, the message, and the API key (may be null). */
    public static final class a_2 {
        public final URL a;
        public final z3.j_2 b;
        public final String c;

        public a_2(URL a, z3.j_2 b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    /** The answer: status, redirect location, and ms to wait before the next upload. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int a, URL b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
