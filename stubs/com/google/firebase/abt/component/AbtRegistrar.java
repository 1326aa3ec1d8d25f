// Stand-in for Firebase's A/B-testing registrar: its component factory, with no service behind it.
package com.google.firebase.abt.component;

public final class AbtRegistrar {
    // Builds the component for a container; the stand-in's component is a bare registrar object.
    public static Object a(r7.s_2 container) {
        return new AbtRegistrar();
    }
}
