package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * An {@link InputConnectionWrapper} whose {@code commitContent()} goes to a
 * {@link ContentCommitHandler} first.
 */
public final class InputConnectionWithHandler extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener handler;

    /**
     * @param ic [InputConnection]
     * @param h  [ContentCommitHandler]
     */
    public InputConnectionWithHandler(InputConnection ic,
            ContentCommitHandler h) {
        // With mutable set to false, the wrapped connection cannot be replaced later through
        // setTarget.
        super(ic, false);
        this.handler = h;
    }

    /**
     * {@inheritDoc}
     *
     * Calls {@link ContentCommitHandler#onCommitContent} of {@code handler}, and the wrapped
     * implementation when that did not take the content.
     */
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
            Bundle opts) {
        InputContentInfoCompat info;
        // Below API 25, or for a null info, a null InputContentInfoCompat is passed to the handler.
        if (inputContentInfo == null) info = null;
        else
            info = Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo));
        // The wrapped connection's commitContent runs only when the handler returns false.
        return handler.onCommitContent(info, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
