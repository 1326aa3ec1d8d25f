/*
 * Sends a committed sticker from an input method through InputConnectionWithHandler and
 * ContentCommitHandler kind 0 into an EditText's receive-content listener. The first commit asks
 * for read permission. It must arrive as a ContentInfo whose clip holds the content URI, with the
 * link URI, the input-method source and the original InputContentInfo in its extras. The second
 * commit uses a URI token that refuses the permission, so the commit must fail and deliver
 * nothing.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import com.android.internal.inputmethod.IInputContentUriToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitTest {

    @Test
    public void committedContentReachesTheViewAsClipDataAndARefusedPermissionFallsBack() {
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        ContentInfo[] received = new ContentInfo[1];
        // Only image types are accepted, which the image/png description below matches. Returning
        // null tells the view that the listener consumed the whole payload.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            received[0] = payload;
            return null;
        });
        InputConnection connection = new InputConnectionWithHandler(view.onCreateInputConnection(new EditorInfo()),
                new ContentCommitHandler(0, view));
        Uri content = Uri.parse("content://media/image/7");
        Uri link = Uri.parse("https://example.com/7.png");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("sticker", new String[]{"image/png"}), link);
        Bundle opts = new Bundle();

        // With the grant flag set, the commit asks the URI token for read permission before
        // passing the content on, and the second half of the test depends on that request.
        assertTrue(connection.commitContent(info, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, opts));
        assertEquals(content, received[0].getClip().getItemAt(0).getUri());
        assertEquals(link, received[0].getLinkUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
        assertSame(info, received[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's options are copied, not changed.
        assertTrue(opts.isEmpty());

        // When the input method's read permission is refused, the view gets nothing from the handler
        // and the content goes to the wrapped connection, which refuses it too.
        received[0] = null;
        // The token is set by reflection, and its take method throws RemoteException, so the
        // permission request fails.
        ReflectionHelpers.callInstanceMethod(info, "setUriToken", ClassParameter.from(IInputContentUriToken.class,
                new IInputContentUriToken.Default() {
                    @Override
                    public void take() throws RemoteException {
                        throw new RemoteException("refused");
                    }
                }));
        assertFalse(connection.commitContent(info, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, opts));
        assertNull(received[0]);
    }
}
