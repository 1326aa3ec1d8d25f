// Stand-in for protobuf-lite messages: a builder that copies its message before changing a built one.
package com.google.protobuf;

public abstract class GeneratedMessageLite implements Cloneable {
    public static class Builder {
        public GeneratedMessageLite instance;
        private boolean built;

        public Builder(GeneratedMessageLite instance) {
            this.instance = instance;
        }

        public void copyOnWrite() {
            if (built) {
                try {
                    instance = (GeneratedMessageLite) instance.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
                built = false;
            }
        }

        public GeneratedMessageLite build() {
            // Unlike protobuf's build, nothing checks that the message is initialized.
            built = true;
            return instance;
        }
    }
}
