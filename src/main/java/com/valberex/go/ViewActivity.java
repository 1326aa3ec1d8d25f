/*
 * Shows a form screen with email, name and text fields, and its toolbar title depends on an
 * integer mode in the launching intent. onCreate inflates the layout and picks the title. It wires
 * the toolbar navigation and the button to ViewClickListener instances that receive this activity,
 * and opens a private SharedPreferences file. Those listeners reach the state through the public
 * fields, which are all assigned during onCreate. On API 22 and below it also sets a status bar
 * colour.
 */
package com.valberex.go;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ViewClickListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import strings.StringDecoder;

public class ViewActivity extends AppCompatActivity {

	public static final int DEFAULT_MODE = 0;
	public int intentMode;
	public MaterialToolbar toolbar;
	public SharedPreferences prefs;

	public TextInputEditText emailField;
	public TextInputEditText nameField;
	public TextInputEditText textField;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view);
		toolbar = findViewById(R.id.topAppBar);
		// A missing extra yields DEFAULT_MODE, so a plain launch gets the first title; any other
		// value, such as 1 or -1, gets the second.
		intentMode = getIntent().getIntExtra(StringDecoder.decode(-26883574782667L), DEFAULT_MODE);
		String title;
		if(intentMode == DEFAULT_MODE) {
			title = StringDecoder.decode(-26892164717259L);
		} else {
			title = StringDecoder.decode(-26956589226699L);
		}
		toolbar.setTitle(title);
		// The second argument tells the two listeners apart: 0 here for navigation and 1 for the
		// button below.
		toolbar.setNavigationOnClickListener(new ViewClickListener(this, 0));
		// Only devices at or below API 22 take this branch; newer ones keep the theme's status
		// bar.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor(StringDecoder.decode(-19908547893963L)));
		}
		// The fields stay null until these lines run, so anything reading them must wait until
		// onCreate has finished.
		prefs = getSharedPreferences(StringDecoder.decode(-27046783539915L), Context.MODE_PRIVATE);
		emailField = findViewById(R.id.edit_email);
		nameField = findViewById(R.id.edit_name);
		textField = findViewById(R.id.edit_text);
		Button button = findViewById(R.id.button);
		button.setOnClickListener(new ViewClickListener(this, 1));
	}

	public ViewActivity() {
		StringDecoder.decode(-26733250927307L);
	}
}
