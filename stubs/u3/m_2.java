// Stand-in for the Facebook login client: only its login request is named here.
package u3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class m_2 {
    // One login request: behaviour, permissions, audience, auth type, app id, request id and
    // whether it renews an existing login.
    public static final class d implements Parcelable {
        public static final Creator<d> CREATOR = new Creator<>() {
            public d createFromParcel(Parcel in) {
                d request = new d(in.readInt(), new HashSet<>(in.createStringArrayList()), in.readInt(), in.readString(), in.readString(), in.readString());
                request.o = in.readInt() != 0;
                return request;
            }

            public d[] newArray(int size) {
                return new d[size];
            }
        };

        public final int j;
        public final Set<String> k;
        public final int l;
        public final String m;
        public final String n;
        public boolean o;
        private final String applicationId;

        public d(int loginBehavior, Set<String> permissions, int defaultAudience, String authType, String applicationId, String requestId) {
            j = loginBehavior;
            k = permissions;
            l = defaultAudience;
            m = authType;
            this.applicationId = applicationId;
            n = requestId;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Only these seven fields go into the parcel, whereas the SDK's request carries more.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(j);
            out.writeStringList(new ArrayList<>(k));
            out.writeInt(l);
            out.writeString(m);
            out.writeString(applicationId);
            out.writeString(n);
            out.writeInt(o ? 1 : 0);
        }
    }
}
