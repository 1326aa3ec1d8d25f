// Stand-in for androidx InputConnectionCompat: the listener that takes content an input method commits.
package androidx.core.view.inputmethod;

import android.os.Bundle;

public final class InputConnectionCompat {

    /** Takes content that an input method commits to a view; returns true when the content was taken. */
    public interface OnCommitContentListener {
        boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
    }
}
