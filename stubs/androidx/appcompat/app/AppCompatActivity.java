// Stand-in for androidx's AppCompatActivity: the activity base of every screen, with result launchers and the app-wide night mode.
package androidx.appcompat.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends FragmentActivity {
    public final ActivityResultRegistry r = new ActivityResultRegistry(this);
    public final AtomicInteger q = new AtomicInteger();

    // A night mode set through e.j_2.x applies to the activities created after it.
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = e.j_2.mode;
        // Running activities keep their mode here, while AppCompat recreates them when the default
        // mode changes.
        if (mode == 1 || mode == 2) {
            Configuration config = new Configuration();
            config.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            applyOverrideConfiguration(config);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        r.a(requestCode, resultCode, data);
    }
}
