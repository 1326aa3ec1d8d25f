// Stand-in for androidx FragmentActivity: an activity that can show fragments.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Unlike androidx, there is no fragment manager; only the platform Activity is extended.
 */
public class FragmentActivity extends Activity {
}
