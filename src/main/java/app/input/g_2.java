package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content committed by an input method (keyboard content): a content URI, its description and an
 * optional link URI.
 */
public final class g_2 {
    public final c_2 a;

    public g_2(c_2 a) {
        this.a = a;
    }

    /** Access to the committed content. */
    public interface c_2 {
        ClipDescription a();

        Object b();

        Uri c();

        void d();

        Uri e();
    }

    /** Content held in the platform's InputContentInfo (API 25 and later). */
    public static final class a_2 implements c_2 {
        public final InputContentInfo info;

        public a_2(Object info) {
            this.info = (InputContentInfo) info;
        }

        @Override
        public ClipDescription a() {
            return info.getDescription();
        }

        @Override
        public Object b() {
            return info;
        }

        @Override
        public Uri c() {
            return info.getContentUri();
        }

        /** Asks for read access to the content URI; throws when the input method refuses it. */
        @Override
        public void d() {
            info.requestPermission();
        }

        @Override
        public Uri e() {
            return info.getLinkUri();
        }
    }
}
