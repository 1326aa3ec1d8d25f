// Stand-in for protobuf-lite's internal types: c_2 is a message's repeated field.
package com.google.protobuf;

import java.util.List;

public final class x {
    public interface c_2<E> extends List<E> {
    }
}
