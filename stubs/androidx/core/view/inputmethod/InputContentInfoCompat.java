// Stand-in for androidx InputContentInfoCompat: content committed by an input method (its URI, description, link).
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    /**
     * In androidx this implementation is private and the object is built from a content URI,
     * description and link URI or by wrap(); releasePermission is also absent here.
     */
    public final InputContentInfoCompatImpl impl;

    public InputContentInfoCompat(InputContentInfoCompatImpl impl) {
        this.impl = impl;
    }

    /** Access to the committed content. */
    public interface InputContentInfoCompatImpl {
        ClipDescription getDescription();

        Object getInputContentInfo();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }

    /** Content held in the platform's InputContentInfo (API 25 and later). */
    public static final class InputContentInfoCompatApi25Impl implements InputContentInfoCompatImpl {
        public final InputContentInfo info;

        public InputContentInfoCompatApi25Impl(Object info) {
            this.info = (InputContentInfo) info;
        }

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public Object getInputContentInfo() {
            return info;
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        /** Asks for read access to the content URI; throws when the input method refuses it. */
        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
