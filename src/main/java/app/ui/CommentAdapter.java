/*
 * Binds SeriesInfo records to comment cards in a RecyclerView and, on a long press, opens a
 * confirmation dialog for the pressed card. The adapter keeps the list it is given by reference,
 * so whoever changes that list must notify the adapter. Before commentDialog is shown, onLongClick
 * records the card's index and status in selectedPosition and selectedText. The plus badge and the
 * long-press permission both go through isPlusUser.
 */
package app.ui;

import static strings.StringDecoder.decode;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberex.go.R;
import com.valberex.go.VideoViewActivity;
import com.google.android.material.card.MaterialCardView;

import dialog.DialogBuilder;

import java.util.ArrayList;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; VideoResultHandler clears and fills this same list after
     * passing it in.
     */
    public final ArrayList<SeriesInfo> comments;
    public final SharedPreferences prefs;
    /**
     * Written by onLongClick just before commentDialog is shown, and keeps the last long-pressed
     * index until the next one.
     */
    public int selectedPosition;
    public String selectedText;
    public final AlertDialog commentDialog;

    public final class CommentViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public final TextView nameText;
        public final TextView timeText;
        public final TextView messageText;
        public final ImageView avatarImage;
        public final ImageView userPlusImage;

        public CommentViewHolder(final View view) {
            super(view);
            this.userPlusImage = view.findViewById(R.id.image_user_plus);
            this.nameText = view.findViewById(R.id.name);
            this.messageText = view.findViewById(R.id.masg);
            this.timeText = view.findViewById(R.id.timer);
            this.avatarImage = view.findViewById(R.id.image);
            final MaterialCardView card = view.findViewById(R.id.card);
            card.setOnClickListener(this);
            card.setOnLongClickListener(this);
        }

        @Override
        public final void onClick(final View v) {
        }

        @Override
        public final boolean onLongClick(final View v) {
            // The same index is used both for the ownership check and for reading status below.
            CommentAdapter.this.selectedPosition = c();
            final String storedValue = CommentAdapter.this.prefs.getString(
                    decode(-3299909360331L),
                    decode(-3312794262219L));
            // The dialog opens only when the card's genre equals the stored preference value, or
            // when that stored value itself passes isPlusUser; otherwise the press is consumed
            // without any visible effect.
            if (CommentAdapter.this.comments
                    .get(c()).genre
                    .equals(storedValue)
                    || CommentAdapter.isPlusUser(storedValue)) {
                CommentAdapter.this.selectedText = CommentAdapter.this.comments
                        .get(CommentAdapter.this.selectedPosition)
                        .status;
                CommentAdapter.this.commentDialog
                        .show();
            }
            // Returning true marks the long press as consumed, so it is not also delivered as a
            // plain click.
            return true;
        }
    }

    public CommentAdapter(final ArrayList<SeriesInfo> comments) {
        this.comments = comments;
        // Mode 0 is Context.MODE_PRIVATE; the activity's static instance must already be set when
        // the adapter is built.
        this.prefs = VideoViewActivity.instance
                .getSharedPreferences(decode(-3317089229515L), 0);
        final DialogBuilder builder = new DialogBuilder(
                VideoViewActivity.instance);
        final AlertController.AlertParams mAlertParams = builder.P;
        mAlertParams.mTitle = decode(-3673571515083L);
        mAlertParams.mMessage = decode(-3725111122635L);
        mAlertParams.mPositiveButtonText = decode(-3823895370443L);
        // The listener gets this adapter, whose selectedPosition and selectedText are filled
        // before the dialog can be shown.
        mAlertParams.mPositiveButtonListener = new RetryDialogListener(this);
        mAlertParams.mNegativeButtonText = decode(-3841075239627L);
        mAlertParams.mNegativeButtonListener = new CancelListener();
        this.commentDialog = builder.create();
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int position) {
        final CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        final SeriesInfo seriesInfo = this.comments.get(position);
        // 0 and 8 are View.VISIBLE and View.GONE, so the badge shows only when genre passes
        // isPlusUser.
        commentViewHolder.userPlusImage.setVisibility(
                (isPlusUser(seriesInfo.genre) ? 0 : 8));
        // Fields map across by what the code reads: coverUrl is the message, title the name,
        // author the time line, and description the tail of the avatar URL.
        commentViewHolder.messageText.setText(seriesInfo.coverUrl);
        commentViewHolder.nameText.setText(seriesInfo.title);
        commentViewHolder.timeText.setText(seriesInfo.author);
        Glide.with(commentViewHolder.avatarImage.getContext())
                .load(
                        decode(-3364333869771L) + seriesInfo.description)
                .into(commentViewHolder.avatarImage);
    }

    // Whether the value is one of the three values that get the plus badge
    public static boolean isPlusUser(final String s) {
        // The switch on hashCode only narrows which decoded literal to compare with; equals then
        // confirms, so a different string sharing one of these hashes still returns false. s must
        // not be null.
        final int hashCode = s.hashCode();
        int intValue = -1;
        if (hashCode != 50) {
            if (hashCode != 46884919) {
                if (hashCode == 50426416 && s.equals(decode(-3553312430795L))) {
                    intValue = 1;
                }
            } else if (s.equals(decode(-3579082234571L))) {
                intValue = 2;
            }
        } else if (s.equals(decode(-3544722496203L))) {
            intValue = 0;
        }
        return intValue == 0
                || intValue == 1
                || intValue == 2;
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets fitting layout parameters.
        return new CommentViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.custom_coment, viewGroup, false));
    }
}
