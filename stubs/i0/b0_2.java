// Stand-in for androidx ViewCompat: hands content to a view and answers view state questions.
package i0;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class b0_2 {
    public static final WeakHashMap<View, h0_2> a = new WeakHashMap<>();

    /** Offers the content to the view; returns the part it did not take, or null when it took all. */
    public static d l(View view, d payload) {
        if (Build.VERSION.SDK_INT < 31) {
            // Below API 31 nothing is offered, unlike androidx, which runs the view's own listener
            // and fallback.
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(new ContentInfo.Builder(payload.a, payload.b)
                .setLinkUri(payload.c).setExtras(payload.e).build());
        return rest == null ? null : new d(rest.getClip(), rest.getSource(), rest.getLinkUri(), rest.getExtras());
    }

    public static final class g_2 {
        public static boolean b(View view) {
            return view.isAttachedToWindow();
        }
    }
}
