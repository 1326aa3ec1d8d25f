/*
 * Startup screen whose onCreate runs in a fixed order. It passes j_2.x a code chosen from a stored
 * integer, then sets the layout. Next it reads optional intent extras in one of two key sets,
 * chosen by language. When a stored string matches, it writes two user preference entries. Finally
 * it looks up the update views and queues a request handled by two GoUpdateListener instances.
 */
package com.valberex.go;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.GoRequest;
import app.ui.GoUpdateListener;

import app.network.NetworkSingleton;

import e.j_2;

import java.util.Locale;

import static strings.StringDecoder.decode;

public class GoActivity extends AppCompatActivity {

    public Button updateButton;
    public TextView updateText;

    public SharedPreferences prefs, userPrefs;
    public String extraId, extraTitle, extraSubtitle,
            extraLink, extraStatus;

    /**
     * Runs before onCreate. The Handler and the first decode result are discarded, and extraId
     * gets a default that the intent may overwrite later.
     */
    public GoActivity() {
        new Handler();
        decode(-9772425075403L);
        extraId = decode(-9982878472907L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences(decode(-9987173440203L), MODE_PRIVATE);
        // A stored 1, which is also the default when the key is absent, passes 1 and a stored 2
        // passes 2. Any other value passes -1 on API 28 (P) and later, and 3 below it; for
        // example, a stored 5 on API 30 gives -1.
        if(prefs.getInt(decode(-10416670169803L), 1) != 1){
            if(prefs.getInt(decode(-10416670169803L), 1) != 2){
                j_2.x(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? -1
                        : 3);
            }else{
                j_2.x(2);
            }
        }else{
            j_2.x(1);
        }

        setContentView(R.layout.activity_go);

        // One extra's presence gates reading the rest; without it extraId keeps its constructor
        // value and the other four fields stay null.
        if(getIntent().getStringExtra(decode(-9995763374795L)) != null){

            extraId = getIntent().getStringExtra(decode(-10017238211275L));

            // Any exception while reading the extras is swallowed, so fields assigned before the
            // failure keep their new values and the rest stay as they were.
            try{

                // The default locale's language picks which set of four keys is read; both
                // branches fill the same four fields.
                if(Locale.getDefault().getLanguage().equals(decode(-10038713047755L))){
                    extraTitle = getIntent().getStringExtra(decode(-10051597949643L));
                    extraSubtitle = getIntent().getStringExtra(decode(-10090252655307L));
                    extraLink = getIntent().getStringExtra(decode(-10137497295563L));
                    extraStatus = getIntent().getStringExtra(decode(-10163267099339L));
                }else{
                    extraTitle = getIntent().getStringExtra(decode(-10193331870411L));
                    extraSubtitle = getIntent().getStringExtra(decode(-10219101674187L));
                    extraLink = getIntent().getStringExtra(decode(-10253461412555L));
                    extraStatus = getIntent().getStringExtra(decode(-10266346314443L));
                }

            }catch (Exception e){}

        }

        userPrefs = getSharedPreferences(decode(-10283526183627L), MODE_PRIVATE);

        // When the stored string, or the default if the key is absent, equals the compared value,
        // two keys are written; apply saves asynchronously without blocking onCreate.
        if(userPrefs.getString(decode(-10330770823883L),
                decode(-10343655725771L)).equals(decode(-10347950693067L))){
            SharedPreferences.Editor userEditor = userPrefs.edit();
            userEditor.putString(decode(-10352245660363L),
                    decode(-10386605398731L));
            userEditor.putString(decode(-10395195333323L),
                    decode(-10408080235211L));
            userEditor.apply();

        }

        updateButton = findViewById(R.id.but_update);
        updateText = findViewById(R.id.text_update);

        // The same listener class fills both listener slots as separate instances, each holding
        // this activity.
        GoRequest goRequest = new GoRequest(
                this,
                decode(-10433850038987L),
                new GoUpdateListener(this),
                new GoUpdateListener(this)
        );

        NetworkSingleton.getInstance(this).addToRequestQueue(goRequest);

    }

}
