/*
 * Runs the sign-in screen with Google, Facebook and email cards, and builds a Google client and a
 * callback manager in onCreate. The Facebook path in setCardButton builds a login request from
 * s_2's settings and may log a start event. It then registers callbacks under one request code and
 * launches FacebookActivity for a result. onActivityResult routes the returned intent to the
 * callback stored for that code. postCredentials sends profile fields and a token as request
 * headers through NetworkSingleton's queue. onCreate must run before setCardButton or
 * postCredentials, since they dereference callbackManager and preferences, which are set there.
 */
package com.valberex.go;

import app.network.NetworkSingleton;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.network.NetworkRequest;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.ui.CardClickListener;
import app.ui.ActionTask;
import app.ui.DeviceInfo;
import app.ui.SignButtonListener;
import app.ui.SignInResultHandler;

import app.home.ConfigParser;

import g3.e0_2;
import g3.l;
import g3.n0_2;
import g3.u_2;

import h3.t_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import strings.StringDecoder;

import o2.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import q3.d0_2;

import u3.m_2;
import u3.o_2;
import u3.p_2;
import u3.r_2;
import u3.s_2;

import u4.n_2;

public class SignActivity extends AppCompatActivity {

    public static final int NO_REQUEST_CODE=0;
    /**
     * Null until onCreate opens it; postCredentials calls edit() on it and passes that editor to
     * its reply handler.
     */
    public SharedPreferences preferences;
    /**
     * Created in onCreate; setCardButton stores its adapter in callbackManager.a under the login
     * request code, and onActivityResult looks codes up there before the static table.
     */
    public q3.d callbackManager;
    public o4.a_2 googleSignInClient;
    /**
     * Registered in the constructor under the key "activity_rq#" plus q's next value, with
     * SignInResultHandler receiving its results.
     */
    public final androidx.activity.result.c_2 activityLauncher;

    public SignActivity() {
        StringDecoder.decode(-13337247931083L);
        activityLauncher = r.c("activity_rq#" + q.getAndIncrement(), this, new c.c_2(), new SignInResultHandler(SignActivity.this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        MaterialToolbar toolbar = findViewById(R.id.topAppBar);
        // Each SignButtonListener gets a different int (0 for the toolbar here, 1 for the email
        // card, 2 for the Google card), which is what tells that shared class which view it
        // serves.
        toolbar.setNavigationOnClickListener(new SignButtonListener(this, 0));
        MaterialCardView google = findViewById(R.id.google);
        final MaterialCardView facebookSignInButton = findViewById(R.id.facebook);
        MaterialCardView email = findViewById(R.id.email);
        preferences = getApplicationContext().getSharedPreferences(StringDecoder.decode(-13517636557515L), MODE_PRIVATE);
        facebookSignInButton.setOnClickListener(new CardClickListener(this, facebookSignInButton, 0));
        email.setOnClickListener(new SignButtonListener(this, 1));
        callbackManager = new q3.d();
        // Copies the default sign-in options and adds the required scopes.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.t;
        new HashSet<>();
        new HashMap<>();
        n_2.h(defaultOptions);
        // Copying into a new set leaves the scopes of the static default options untouched while
        // this method adds and removes entries.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.k);
        scopes.add(GoogleSignInOptions.u);
        // When the set holds GoogleSignInOptions.x, GoogleSignInOptions.w is removed, so the built
        // options never carry both.
        if (scopes.contains(GoogleSignInOptions.x)) {
            Scope conflictingScope = GoogleSignInOptions.w;
            if (scopes.contains(conflictingScope)) {
                scopes.remove(conflictingScope);
            }
        }
        // Since u was added just above, the set is non-empty here, so the right side of the && is
        // true and only the m flag decides whether v is added.
        if (defaultOptions.m && (defaultOptions.l == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.v);
        }
        // Only the scope list is new; every other field is carried over from the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), defaultOptions.l, defaultOptions.m,
                defaultOptions.n, defaultOptions.o, defaultOptions.p, defaultOptions.q,
                GoogleSignInOptions.U(defaultOptions.r), defaultOptions.s);
        googleSignInClient =new o4.a_2(this, gso);
        google.setOnClickListener(new SignButtonListener(this, 2));
    }

    // Starts the Facebook login flow for read permissions and registers the login callback.
    public void setCardButton(View view){
        s_2 appConfig = s_2.a();
        // Two read permissions; each is checked below before any request state exists, so a
        // rejected permission leaves nothing registered.
        Collection<String> permissions = Arrays.asList(StringDecoder.decode(-13813989300939L), StringDecoder.decode(-13839759104715L));
        if(permissions != null){
            for(String permission : permissions)
            {
                // If s_2.b flags any entry, the whole call fails with exception l and no login is
                // started.
                if(s_2.b(permission)){
                    throw new l(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                }
            }
        }
        int loginBehavior = appConfig.a;
        // An unmodifiable copy, so the request does not change if the permission list does.
        Set permissionsSet= Collections.unmodifiableSet(permissions != null ? new HashSet(permissions) : new HashSet());
        int defaultAudience = appConfig.b;
        String authType = appConfig.d;

        HashSet<e0_2> sdkBehaviors = u_2.a;
        d0_2.d();
        String applicationId = u_2.c;
        // A fresh random id on every call separates this login attempt from earlier ones.
        String requestId = UUID.randomUUID().toString();

        m_2.d loginRequest = new m_2.d(loginBehavior, permissionsSet, defaultAudience, authType, applicationId, requestId);
        loginRequest.o = g3.a_2.c();
        // Start-event logging happens only when settings come back for this activity; a null
        // result skips straight to callback registration.
        o_2 loginSettings = s_2.a_2.a(this);
        if (loginSettings != null) {
            Bundle eventParams = o_2.b(loginRequest.n);
            try {
                JSONObject json = new JSONObject();
                json.put("login_behavior", j_2.q(loginBehavior));
                d0_2.d();
                // u_2.j + 0 is the same code used for the static callback, startActivityForResult
                // and callbackManager below, which is how onActivityResult matches the result to
                // this login.
                json.put("request_code", u_2.j + 0);
                json.put("permissions", TextUtils.join(",", loginRequest.k));
                json.put("default_audience", j_2.p(loginRequest.l));
                json.put("isReauthorize", loginRequest.o);
                String facebookVersion = loginSettings.c;
                // The version is added only when it is non-null.
                if (facebookVersion != null) {
                    json.put("facebookVersion", facebookVersion);
                }
                eventParams.putString("6_extras", json.toString());
            } catch (JSONException e) {
            }
            t_2 appEventsLogger = loginSettings.a;
            HashSet<e0_2> loggerBehaviors = u_2.a;
            // The start event is sent only when n0_2.a() returns true.
            if (n0_2.a()) {
                appEventsLogger.a.e("fb_mobile_login_start", eventParams);
            }
        }
        d0_2.d();
        int requestCode = u_2.j + 0;
        r_2 requestResultCallback = new r_2(appConfig);
        HashMap staticCallbacks = q3.d.b;
        // Registration runs under the same class lock that onActivityResult uses. It happens only
        // if the code is absent, so repeated logins keep the first callback stored for this code.
        synchronized (q3.d.class) {
            HashMap callbacks = q3.d.b;
            if (!callbacks.containsKey(requestCode)) {
                callbacks.put(requestCode, requestResultCallback);
            }
        }
        // The intent targets FacebookActivity, takes its action from the login behavior, and
        // carries the request in a nested bundle under the LoginFragment key.
        Intent loginIntent = new Intent();
        d0_2.d();
        loginIntent.setClass(u_2.i, FacebookActivity.class);
        loginIntent.setAction(j_2.q(loginRequest.j));
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", loginRequest);
        loginIntent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        boolean activityStarted = false;
        d0_2.d();
        // A launch counts as started only if the intent resolves and startActivityForResult does
        // not throw ActivityNotFoundException.
        if (u_2.i.getPackageManager().resolveActivity(loginIntent, 0) != null) {
            activityStarted = true;
        }
        if (activityStarted) {
            try {
                d0_2.d();
                startActivityForResult(loginIntent, u_2.j + 0);
            } catch (ActivityNotFoundException e) {
                activityStarted = false;
            }
        }
        // On failure the request is reported through s_2.c and the exception is thrown to the
        // caller, before any adapter goes into callbackManager.
        if (!activityStarted) {
            l facebookException = new l("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            s_2.c(this, 3, null, facebookException, false, loginRequest);
            throw facebookException;
        }
        s_2 loginManager = s_2.a();
        q3.d manager = callbackManager;
        g3.j_2 typeToken = new g3.j_2<u3.u_2>(){};

        if (!(manager instanceof q3.d)) {
            throw new l("Unexpected CallbackManager, please use the provided Factory.");
        }
        HashSet<e0_2> callbackBehaviors = u_2.a;
        d0_2.d();
        p_2 callbackAdapter = new p_2(loginManager, typeToken);
        // Stored after the launch under the same code; this is the first place onActivityResult
        // looks.
        manager.a.put(u_2.j + 0, callbackAdapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The per-instance callback wins; the static table is read under the class lock only when
        // none is found, and a code found in neither place is ignored.
        q3.d.a_2 callback = callbackManager.a.get(requestCode);
        if (callback != null) {
            callback.a(intent, resultCode);
        } else {
            Integer key = Integer.valueOf(requestCode);
            synchronized (q3.d.class) {
                callback = q3.d.b.get(key);
            }
            if (callback != null) {
                callback.a(intent, resultCode);
            }
        }
    }

    /**
     * Queues a request to a decoded URL whose headers carry device info, the five given values and
     * three fixed pairs; the parameters are final because the anonymous request reads them later
     * in getHeaders.
     */
    public final void postCredentials(final String name, final String email, final String id, final String image, final String token) {
        NetworkRequest myRequest;
        ConfigParser responseHelper = new ConfigParser();
        SharedPreferences myPrefs = preferences;
        // The editor is only opened here and passed with the parser to ActionTask; nothing is
        // written in this method.
        SharedPreferences.Editor editor = myPrefs.edit();
        String url =StringDecoder.decode(-13573471132363L);
        myRequest = new NetworkRequest(1, url, new ActionTask(this, responseHelper, editor, 0)
                ,
                new SignInResultHandler(SignActivity.this)) {

            @Override
            public final Map<String, String> getHeaders() {


                // Starts from a copy of DeviceInfo's collected map, so the puts below leave the
                // map returned by collectInfo unchanged.
                Map<String, String> headers = new HashMap<>(new DeviceInfo(SignActivity.this.getApplicationContext()).collectInfo());

                // Each put replaces any device-info entry that has the same key.
                headers.put(StringDecoder.decode(-13053780089547L),name);

                headers.put(StringDecoder.decode(-13075254926027L), email);

                headers.put(StringDecoder.decode(-13101024729803L),id);

                headers.put(StringDecoder.decode(-13139679435467L), image);

                headers.put(StringDecoder.decode(-13156859304651L), token);

                headers.put(StringDecoder.decode(-13186924075723L), StringDecoder.decode(-13216988846795L));

                headers.put(StringDecoder.decode(-13225578781387L), StringDecoder.decode(-13242758650571L));
                headers.put(StringDecoder.decode(-13251348585163L),StringDecoder.decode(-13268528454347L));
                return headers;
            }
        };
        NetworkSingleton.getInstance(SignActivity.this).addToRequestQueue(myRequest);
    }
}
