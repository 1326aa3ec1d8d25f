// Stand-in for the app's hidden-string decoder: it decodes nothing, each key stands for itself.
package strings;

import android.view.View;

public class StringDecoder {

    protected StringDecoder() {
    }

    // The fragments build this over their root, animation and list views and keep nothing of it.
    public StringDecoder(View root, View animation, View list, int columns) {
    }

    public static String decode(long key) {
        return String.valueOf(key);
    }
}
