/*
 * Runs an email form that switches between login, register and password-reset layouts. onCreate
 * binds the inputs, their layouts, two text views and the action button, then shows the login
 * layout. It gives text1, text2 and the button a ButtonClickListener tagged 0, 1 and 2. setMode
 * stores the chosen mode and changes which fields show and what the texts say.
 */
package com.valberex.go;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ButtonClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import strings.StringDecoder;

public class SignEmailActivity extends AppCompatActivity{
    public static final int NONE=0;
    // Read by the email sign-in listeners; neither value is ever changed.
    public static final int REQUEST_CODE=0;
    public static final int state=0;
    public SharedPreferences prefs;
    /**
     * Holds the last value passed to setMode: one of Mode's 1, 2 or 3 after onCreate, and the int
     * default 0 before it.
     */
    public int mode;
    public TextInputEditText name;
    public TextInputEditText email;
    public TextInputEditText password;
    public TextInputLayout nameInput;
    public TextInputLayout emailInput;
    public TextInputLayout passwordInput;
    public TextView text1;
    public TextView text2;
    public Button button;

    public SignEmailActivity() {
        StringDecoder.decode(-14342270278347L);
        StringDecoder.decode(-14544133741259L);
        StringDecoder.decode(-14733112302283L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_email);
        // Runs only on API 22 and below; the system-bar background flag is added first because
        // setStatusBarColor has no effect without it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor(StringDecoder.decode(-19908547893963L)));
        }

        prefs = getApplicationContext().getSharedPreferences(StringDecoder.decode(-14956450601675L), MODE_PRIVATE);
        nameInput = findViewById(R.id.outlinedTextField0);
         emailInput = findViewById(R.id.outlinedTextField1);
         passwordInput = findViewById(R.id.outlinedTextField2);
         name = findViewById(R.id.name);
         email = findViewById(R.id.email);
         password = findViewById(R.id.username);
         text1 = findViewById(R.id.text1);
         text2 = findViewById(R.id.text2);
         button = findViewById(R.id.button);
         // Must come after the views are bound, because setMode touches nameInput, emailInput,
         // passwordInput, text1, text2 and button.
         setMode(Mode.LOGIN);
        text1.setOnClickListener(new ButtonClickListener(this, 0));
        text2.setOnClickListener(new ButtonClickListener(this, 1));
        button.setOnClickListener(new ButtonClickListener(this, 2));

    }

    /**
     * Each branch changes only some views and leaves the rest as the previous mode set them. For
     * example, REGISTER shows the name field and hides text2 but never touches the email or
     * password fields, so after RESET_PASSWORD the password field stays hidden. A value matching
     * no constant only updates the field.
     */
    public final void setMode(int mode) {

        this.mode=mode;
        if(mode==Mode.REGISTER){
            nameInput.setFocusable(true);
            nameInput.setVisibility(View.VISIBLE);
            text2.setVisibility(View.GONE);
            button.setText(R.string.create);
            text1.setText(getString(R.string.login));
        }
        if(mode==Mode.LOGIN){
            emailInput.setFocusable(true);
            nameInput.setVisibility(View.GONE);
            emailInput.setVisibility(View.VISIBLE);
            passwordInput.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            button.setText(getString(R.string.login));
            text1.setText(getString(R.string.no_account));
        }
        if(mode==Mode.RESET_PASSWORD){
            emailInput.setFocusable(true);
            nameInput.setVisibility(View.GONE);
            passwordInput.setVisibility(View.GONE);
            text2.setVisibility(View.GONE);
            text1.setText(getString(R.string.login));
            button.setText(R.string.rest_password);
        }

}

    /**
     * None of these is 0, the value mode holds before setMode first runs.
     */
    private class Mode {
        static final int LOGIN = 1;
        static final int REGISTER = 2;
        static final int RESET_PASSWORD = 3;

    }
}
