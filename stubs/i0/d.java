// Stand-in for androidx ContentInfoCompat: content (clip, source, link, extras) offered to a view.
package i0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d {
    public final ClipData a;
    public final int b;
    public final Uri c;
    public final Bundle e;

    public d(ClipData a, int b, Uri c, Bundle e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }

    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        d build();
    }

    /** Builder used below API 31. */
    public static class c_2 implements b_2 {
        private final ClipData clip;
        private final int source;
        private Uri link;
        private Bundle extras;

        public c_2(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void a(Uri linkUri) {
            link = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public d build() {
            // Builds without checks, unlike the library, which rejects a null clip or an
            // out-of-range source.
            return new d(clip, source, link, extras);
        }
    }

    /** Builder used from API 31; the content is the same. */
    public static final class a_2 extends c_2 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
