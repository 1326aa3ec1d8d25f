// Stand-in for a signed-in Google account as the sign-in service hands it back: id, email, name and photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), Uri.CREATOR.createFromParcel(in));
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String k;
    public final String m;
    public final String n;
    public final Uri o;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl) {
        k = id;
        m = email;
        n = displayName;
        o = photoUrl;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only these four fields are written; the Play services account also carries the ID token,
     * server auth code and granted scopes.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(k);
        out.writeString(m);
        out.writeString(n);
        Uri.writeToParcel(out, o);
    }
}
