// Stand-in for Firebase's registrar processor: turns a registrar into its component list.
package r7;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface e_2 {
    List a(ComponentRegistrar registrar);
}
