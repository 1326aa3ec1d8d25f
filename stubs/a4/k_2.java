// Stand-in for the transport's TransportContext value and its builder.
package a4;

import app.priority.Priorities;

public final class k_2 extends t_2 {
    k_2(String backendName, byte[] extras, Priorities priority) {
        super(backendName, extras, priority);
    }

    public static final class a_2 {
        private String name;
        public byte[] b;
        private Priorities priority;

        public a_2 b(String backendName) {
            name = backendName;
            return this;
        }

        public a_2 c(Priorities priority) {
            this.priority = priority;
            return this;
        }

        /**
         * A missing name or priority still builds here, whereas the transport library's AutoValue
         * builder throws IllegalStateException for missing required properties.
         */
        public t_2 a() {
            return new k_2(name, b, priority);
        }
    }
}
