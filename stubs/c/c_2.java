// Stand-in for androidx's start-activity-for-result contract: starts the intent as is, answers with its result code and data.
package c;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    public Intent a(Context context, Intent input) {
        return input;
    }

    public androidx.activity.result.a_2 c(int resultCode, Intent data) {
        return new androidx.activity.result.a_2(resultCode, data);
    }
}
