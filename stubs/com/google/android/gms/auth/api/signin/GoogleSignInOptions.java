// Stand-in for Google's sign-in options: the requested scopes, account and token choices.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

public final class GoogleSignInOptions {
    public static final Scope u = new Scope("email");
    public static final Scope v = new Scope("openid");
    public static final Scope w = new Scope("games_lite");
    public static final Scope x = new Scope("games");
    // The default sign-in: the basic profile only.
    public static final GoogleSignInOptions t = new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("profile"))),
            null, false, false, false, null, null, new ArrayList<>(), null);

    public final ArrayList<Scope> k;
    public final Account l;
    // m: ID token requested; n: server auth code requested; o: force a refresh-token code.
    public final boolean m;
    public final boolean n;
    public final boolean o;
    // p: server client id; q: hosted domain; r: option extensions; s: log session id.
    public final String p;
    public final String q;
    public final ArrayList<Object> r;
    public final String s;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken, boolean serverAuthCode,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, ArrayList<Object> extensions, String logSessionId) {
        k = scopes;
        l = account;
        m = idToken;
        n = serverAuthCode;
        o = forceCodeForRefreshToken;
        p = serverClientId;
        q = hostedDomain;
        r = extensions;
        s = logSessionId;
    }

    // Copies the extensions, so the new options never share the list with the old ones.
    public static ArrayList<Object> U(ArrayList<Object> extensions) {
        return new ArrayList<>(extensions);
    }
}
