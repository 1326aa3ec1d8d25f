package com.valberex.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valberex.go.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithToolbarBottomNavigationAndHomeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.topAppBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        assertNotNull(activity.findViewById(R.id.recyclerview));
    }
}
