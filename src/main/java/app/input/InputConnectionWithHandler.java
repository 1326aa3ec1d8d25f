package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.input.f_2;
import app.input.g_2;

/**
 * `commitContent()` メソッドをまず {@link ContentCommitHandler} に委譲する
 * {@link InputConnectionWrapper} です。
 */
public final class InputConnectionWithHandler extends InputConnectionWrapper {
    public final f_2 handler;

    /**
     * コンストラクタ。
     *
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
     * `handler` の {@link ContentCommitHandler#commitInputContent} を呼び出し、処理されなかった場合は
     * 元の実装に委ねます。
     */
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
            Bundle opts) {
        g_2 info;
        // Below API 25, or for a null info, a null g_2 is passed to the handler.
        if (inputContentInfo == null) info = null;
        else
            info = Build.VERSION.SDK_INT < 25 ? null : new g_2(new g_2.a_2(inputContentInfo));
        // The wrapped connection's commitContent runs only when the handler returns false.
        return ((ContentCommitHandler) handler).commitInputContent(info, flags, opts) ? true : super.commitContent(inputContentInfo, flags, opts);
    }
}
