/*
 * Lists videos in a grid for a category chosen by the launching intent, with a two-tab switcher
 * for one list type. onCreate copies the intent's title, name and list-type extras, and publishes
 * the name, list type, tab mode and the activity itself in static fields. It builds a
 * VideoListAdapter around the loading animation. Selecting a tab swaps in a fresh adapter and sets
 * tabMode to 1 or 2. onResume may remove one item at a position stored as text in the adapter's
 * preferences, then writes a value under a second key.
 */
package com.valberex.go;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickRouter;
import app.ui.VideoListAdapter;

import util.ColumnCalculator;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import strings.StringDecoder;

public class ViewsActivity extends AppCompatActivity {
    
    /**
     * These statics outlive the instance and are overwritten by each onCreate; HomeFragment also
     * writes listType, so the latest writer wins.
     */
    public static String extraName;
    public static String listType;
    public static int tabMode = 1;
    public static AppCompatActivity currentActivity = null;
    
    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public TabLayout tabLayout;
    public LottieAnimationView animationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_views);
        // Reset to 1 because the static may still hold 2 from an earlier instance whose second tab
        // was chosen.
        tabMode = 1;
        currentActivity = ViewsActivity.this;
        prefs = getSharedPreferences(StringDecoder.decode(-28674576145099L), Context.MODE_PRIVATE);
        MaterialToolbar toolbar = findViewById(R.id.topAppBar);
        toolbar.setTitle(getIntent().getStringExtra(StringDecoder.decode(-28721820785355L)));
        extraName = getIntent().getStringExtra(StringDecoder.decode(-28743295621835L));
        // listType is later used with equals in onCreate and onResume, so a launch without this
        // extra makes both throw NullPointerException.
        listType = getIntent().getStringExtra(StringDecoder.decode(-28756180523723L));
        getIntent().getIntExtra(StringDecoder.decode(-28786245294795L), 100);
        recyclerView = findViewById(R.id.recyclerview);
        animationView = findViewById(R.id.animationView);
        tabLayout = findViewById(R.id.tab);
        // The tabs show only for one list type; for every other type they are hidden, though the
        // listener below is still registered.
        if(!listType.equals(StringDecoder.decode(-28807720131275L))) tabLayout.setVisibility(View.GONE);
        toolbar.setOnMenuItemClickListener(new Toolbar.h_2() {
            @Override
            public void onMenuItemClick(MenuItem item) {
                if(item.getItemId() == R.id.search) {
                    startActivity(new Intent(ViewsActivity.this, SearchActivity.class));
                }
            }
        });
        TabLayout.d tabListener = new TabLayout.d() {
            @Override
            public void c(TabLayout.f_2 tab) {
                // Values 0 and 1 map to tabMode 1 and 2; any other value returns before
                // setAdapter, leaving the current adapter in place.
                switch(tab.d) {
                    case 0: {
                    adapter = null;
                    animationView.g();
                    animationView.setVisibility(View.VISIBLE);
                    tabMode = 1;
                    adapter = new VideoListAdapter(animationView);
                    break;
                    }
                    case 1: {
                    adapter = null;
                    animationView.g();
                    animationView.setVisibility(View.VISIBLE);
                    tabMode = 2;
                    adapter = new VideoListAdapter(animationView);
                    break;
                    }
                    default:
                    return;
                }
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void a() {
            }

            @Override
            public void b() {
            }
        };
        // Register the tab listener only once
        ArrayList<TabLayout.c_2> listeners = tabLayout.U;
        if(!listeners.contains(tabListener)) {
            listeners.add(tabListener);
        }
        // The column count comes from ColumnCalculator with 110 here, while DashboardFragment
        // passes 150 for its grid.
        GridLayoutManager gridlayout = new GridLayoutManager(ColumnCalculator.columnCount(this, 110));
        recyclerView.setLayoutManager(gridlayout);
        // This first adapter matches tab 0's, consistent with tabMode having been reset to 1
        // above.
        adapter = new VideoListAdapter(animationView);
        recyclerView.setAdapter(adapter);
        toolbar.setNavigationOnClickListener(new ClickRouter(4,this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removal happens only when listType differs from one decoded value and the stored
        // preference, or its decoded default when absent, differs from another.
        if(!listType.equals(StringDecoder.decode(-28859259738827L)) && !prefs.getString(StringDecoder.decode(-28910799346379L),StringDecoder.decode(-28927979215563L)).equals(StringDecoder.decode(-28932274182859L))) {
            // Remove the entry whose position is stored in the adapter's preferences
            VideoListAdapter listAdapter = adapter;
            String positionKey = StringDecoder.decode(-7199739665099L);
            String positionDefault = StringDecoder.decode(-7216919534283L);
            SharedPreferences adapterPrefs = listAdapter.prefs;
            // The position is stored as text and parsed as a double, so "3" or "3.0" both give
            // index 3 and "2.7" truncates to 2. An index outside items throws
            // IndexOutOfBoundsException.
            int position = (int)Double.parseDouble(adapterPrefs.getString(positionKey, positionDefault));
            // position is an int, so this removes by index, not by matching an object.
            listAdapter.items.remove(position);
            listAdapter.a.c(position);
            // After the removal a value is written under another decoded key; apply saves it
            // asynchronously.
            adapterPrefs.edit().putString(
            StringDecoder.decode(-7225509468875L), StringDecoder.decode(-7242689338059L)).apply();
        }
    }

    public ViewsActivity() {
        StringDecoder.decode(-28524252289739L);
        new ArrayList<>();
    }
}
