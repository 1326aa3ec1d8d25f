package app.input;

import android.os.Bundle;

/**
 * Takes content that an input method commits to a view; returns true when the content was taken.
 */
public interface f_2 {
    boolean commitInputContent(g_2 content, int flags, Bundle opts);
}
