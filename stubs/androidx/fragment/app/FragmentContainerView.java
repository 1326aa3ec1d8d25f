// Stand-in for androidx FragmentContainerView: the view that shows fragments; given a navGraph it is a nav host and carries its NavController as tag.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The androidx view adds the fragment named by android:name; this stub adds none and reads
        // only navGraph.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                setTag(new b1.i_2(this, attrs.getAttributeResourceValue(i, 0)));
            }
        }
    }
}
