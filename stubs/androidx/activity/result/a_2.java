// Stand-in for androidx's ActivityResult: the result code and data an activity answered with.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int j;
    public final Intent k;

    public a_2(int resultCode, Intent data) {
        j = resultCode;
        k = data;
    }
}
