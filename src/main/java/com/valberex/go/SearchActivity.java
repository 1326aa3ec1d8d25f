/*
 * Search screen that sets up its views, points static fields of ViewsActivity at itself and
 * attaches listeners. The search field gets a key listener holding the field and the grid list,
 * the clear icon gets a ClickRouter on the field, and a ClearTextWatcher ties the icon's
 * visibility to the text. The toolbar's navigation listener is set twice, and only the second,
 * with code 1, stays in effect.
 */
package com.valberex.go;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickRouter;
import app.ui.ExitClickListener;
import app.ui.SearchKeyListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import static strings.StringDecoder.decode;

public class SearchActivity extends AppCompatActivity {

    public LottieAnimationView loadingAnimation;

    /**
     * Static, so any value stored here is shared across instances and outlives each one.
     */
    public static String searchQuery;

    static {
        // Runs once when the class is loaded; its result is discarded.
        decode(-12989355580107L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        getSharedPreferences(decode(-12869096495819L), MODE_PRIVATE);

        MaterialToolbar toolbar = findViewById(R.id.topAppBar);

        toolbar.setNavigationOnClickListener(
                new ExitClickListener(
                this,
                0
        ));

        EditText search = findViewById(R.id.search);
        ImageView clear = findViewById(R.id.clear);
        loadingAnimation = findViewById(R.id.animationView);
        loadingAnimation.f();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        new LinearLayoutManager();

        recyclerView.setLayoutManager(
                new GridLayoutManager(
                        k7.b_2.A(
                                this, 110))
        );

        new ArrayList<>();


        // These fields are shared statics, so another screen that sets them replaces these values,
        // and currentActivity keeps a reference to this activity until it is reassigned.
        ViewsActivity.tabMode = 1;
        ViewsActivity.currentActivity = this;
        ViewsActivity.listType = decode(-12916341136075L);

        // Replaces the listener set above, because a toolbar holds only one navigation listener;
        // code 1 is the one in effect.
        toolbar.setNavigationOnClickListener(
                new ExitClickListener(
                        this,
                        1
                )
        );

        search.setOnKeyListener(new SearchKeyListener(
                this,
                search,
                recyclerView,
                0
        ));

        // ClickRouter gets code 2 and the search field; AlertsActivity uses the same class with
        // code 1 on its toolbar.
        clear.setOnClickListener(
                new ClickRouter(
                        2,
                        search
                )
        );

        // The watcher reacts only from the first edit on, so the icon's initial visibility comes
        // from the layout.
        search.addTextChangedListener(
                new ClearTextWatcher(
                        clear
                )
        );

    }
}
