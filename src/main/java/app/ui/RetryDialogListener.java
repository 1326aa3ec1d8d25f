/*
 * When a dialog button is pressed, sends a new VideoRequest for the owner's selectedText, using
 * the static VideoViewActivity.instance as context, and then dismisses the dialog; the button
 * pressed is ignored.
 */
package app.ui;

import android.content.DialogInterface;

import app.input.ContentCommitHandler;
import app.network.NetworkSingleton;
import strings.StringDecoder;
import com.valberex.go.VideoViewActivity;

public class RetryDialogListener implements DialogInterface.OnClickListener {
    public final CommentAdapter owner;

    public RetryDialogListener(CommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoViewActivity instance = VideoViewActivity.instance;
        // VideoViewActivity.instance must be set, because it serves as both the request's activity
        // and the queue's context; success goes to ContentCommitHandler(3, owner).
        VideoRequest videoRequest = new VideoRequest(owner, StringDecoder.decode(-3072276093643L), new ContentCommitHandler(3, owner), new HeadlessCallback(3), instance, owner.selectedText);
        NetworkSingleton.getInstance(instance).addToRequestQueue(videoRequest);
        dialog.dismiss();
    }
}
