// Stand-in for material's password-toggle end icon of a text field: the field it masks.
package a7;

import android.widget.EditText;

public class s_2 {
    public EditText f;

    // The stand-in's end icon shows one image in both states, so there is no icon state to refresh.
    public void q() {
    }
}
