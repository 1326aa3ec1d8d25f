/*
 * Wires a screen of link buttons. The toolbar's navigation action and five buttons each get a
 * NavClickListener that differs only by an integer code: 0 for the toolbar and 1 through 5 for the
 * buttons, in the order shown.
 */
package com.valberex.go;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.NavClickListener;

import com.google.android.material.appbar.MaterialToolbar;

public class AroundActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around);

        Button facebook, instagram, email, www, html;
        MaterialToolbar toolbar;

        toolbar = findViewById(R.id.topAppBar);
        facebook = findViewById(R.id.facebook);
        // The lookup uses the layout's own ID spelling, which must match the resource name
        // exactly.
        instagram = findViewById(R.id.instgram);
        email = findViewById(R.id.email);
        www = findViewById(R.id.www);
        html = findViewById(R.id.html);

        // The integer is the only thing that tells these listeners apart, so each view's action
        // depends on the code it is given here.
        toolbar.setNavigationOnClickListener(new NavClickListener(this, 0));
        facebook.setOnClickListener(new NavClickListener(this, 1));
        instagram.setOnClickListener(new NavClickListener(this, 2));
        email.setOnClickListener(new NavClickListener(this, 3));
        www.setOnClickListener(new NavClickListener(this, 4));
        html.setOnClickListener(new NavClickListener(this, 5));

    }
}
