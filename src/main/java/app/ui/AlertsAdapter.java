/*
 * Shows a list of AlertItem entries in a RecyclerView and opens one shared bottom-sheet dialog
 * with the details of a tapped card. The constructor builds that dialog once from
 * AlertsActivity.instance, so that instance must be set before the adapter is created. Each row
 * holder then fills the same dialog views on click. Rows and dialog map fields the same way: the
 * title goes in the heading, the image field goes in the timer view, and the date field is
 * appended to a decoded prefix to form the image address that Glide loads.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valberex.go.AlertsActivity;
import com.valberex.go.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import strings.StringDecoder;

public final class AlertsAdapter extends RecyclerView.Adapter < RecyclerView.ViewHolder > {
	
	/**
	 * The adapter holds this list by reference, so items added elsewhere appear once the adapter
	 * is told to refresh. getItemCount and binding both read it directly.
	 */
	public final ArrayList < AlertItem > items;
	
	/**
	 * A single dialog is reused for every row, and its four views below are filled again on each
	 * click.
	 */
	public BottomSheetDialog dialog;
	
	public TextView dialogTitle;
	public TextView dialogText;
	public TextView dialogTimer;
	public ImageView dialogImage;

	public final class AlertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
		
		public final TextView titleView;
		public final TextView timerView;
		public final ImageView imageView;

		@Override
		public boolean onLongClick(View v) {
			return true;
		}
		
		@Override
		public void onClick(View view) {
			// Each click overwrites the shared dialog's title, text and timer before showing it,
			// so the dialog always holds the last tapped row's data.
			dialogTitle.setText(items.get(c()).title);
			dialogText.setText(items.get(c()).url);
			dialogTimer.setText(items.get(c()).image);
			dialog.show();
			Glide.with(view.getContext()).load(StringDecoder.decode(-5533292354251L) + items.get(c()).date).b().into(dialogImage);
		}
		
		public AlertViewHolder(View view) {
			super(view);
			MaterialCardView cardView = view.findViewById(R.id.card);
	        this.titleView = view.findViewById(R.id.title);
			this.timerView = view.findViewById(R.id.timer);
			this.imageView = view.findViewById(R.id.image);
			cardView.setOnClickListener(this);
			((MaterialCardView) view.findViewById(R.id.card)).setOnClickListener(this);
	    }
    }
	
	public AlertsAdapter(ArrayList < AlertItem > items) {
        this.items = items;
		dialog = new BottomSheetDialog(AlertsActivity.instance);
		// The view is inflated with a null parent because the bottom sheet takes it through
		// setContentView below, not a list.
		View dialogView = AlertsActivity.instance.getLayoutInflater().inflate(R.layout.custom_dialog_view_alerts, null);
		dialogImage = dialogView.findViewById(R.id.image);
		dialogTitle = dialogView.findViewById(R.id.title);
		dialogText = dialogView.findViewById(R.id.text);
		dialogTimer = dialogView.findViewById(R.id.timer);
		dialog.setCancelable(true);
		dialog.setContentView(dialogView);
    }
	
	@Override
	public RecyclerView.ViewHolder e(RecyclerView parent) {
		return new AlertViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_alerts, parent, false));
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AlertItem item = items.get(position);
		AlertViewHolder alertHolder = (AlertViewHolder) holder;
        alertHolder.titleView.setText(item.title);
		alertHolder.timerView.setText(item.image);
		// The image uses the same rule as the dialog: a fixed decoded prefix joined with the
		// item's date field.
		Glide.with(alertHolder.imageView.getContext()).load(StringDecoder.decode(-5700796078795L) + item.date).b().into(alertHolder.imageView);
	}
	
	@Override
	public int getItemCount() {
        return items.size();
    }
}
