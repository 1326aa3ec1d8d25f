// Stand-in for material's clear-text end icon of a text field: the field it clears.
package a7;

import android.widget.EditText;

public class e_2 {
    public EditText i;

    // The stand-in field draws no end icon, so there is no icon state to refresh.
    public void q() {
    }
}
