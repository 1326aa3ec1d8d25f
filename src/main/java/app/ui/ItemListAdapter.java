package app.ui;

import app.network.NetworkSingleton;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.ContentCommitHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.valberex.go.R;
import com.valberex.go.VideoViewActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

/**
 * Adapter for the episode list. Its three dialogs are built once in the constructor from
 * VideoViewActivity.instance, which must already exist when the adapter is created.
 */
public final class ItemListAdapter
        extends RecyclerView.e_2<RecyclerView.a0_2> {

    static {
        // Decoded once when the class loads; the result is not used
        strings.StringDecoder.decode(-2767333415627L);
    }

    // List of episode items
    public final ArrayList<EpisodeItem> items;

    // Dialog shown when an item is clicked
    public final androidx.appcompat.app.AlertDialog itemDialog;

    // Store selected item metadata
    public static String selectedId;
    /**
     * These static fields are shared by every adapter instance; showItemDialog writes all three.
     */
    public static String selectedTitle;
    public static String selectedIndex;

    // RecyclerView for displaying items
    public RecyclerView recyclerView;

    // Lottie animation view
    public LottieAnimationView animationView;

    // SharedPreferences for storing user preferences
    public final SharedPreferences preferences;

    // Dialog shown when the required app is not installed
    public final androidx.appcompat.app.AlertDialog missingAppDialog;

    // Dialog shown on a long click on an item
    public final androidx.appcompat.app.AlertDialog longClickDialog;

    // Selected item position
    public int selectedPosition;

    // Builds the dialogs used by the list of episode items
    public ItemListAdapter(final ArrayList<EpisodeItem> items) {
        super();
        strings.StringDecoder.decode(-538245389003L);
        this.items = items;
        final i6.b_2 builder =
                new i6.b_2(VideoViewActivity.instance);

        // Inflate the item dialog layout using LayoutInflater
        final View itemsDialogView = VideoViewActivity.instance.getLayoutInflater()
                                                      .inflate(R.layout.custom_dialog3, null);

        // Find RecyclerView and data views in the inflated view
        recyclerView =
                itemsDialogView.findViewById(R.id.dialog3_recyclerview);
        animationView =
                itemsDialogView.findViewById(R.id.animationView);

        // Set up the RecyclerView with a linear layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager());

        // Set the inflated view as the dialog's view
        builder.a
                .p = itemsDialogView;

        // The item dialog gets DismissListener mode 1; the missing-app dialog below gets mode 0.
        builder.a
                .l = new DismissListener(this, 1);

        // Create the dialog
        itemDialog = builder.a();

        final i6.b_2 missingAppBuilder =
                new i6.b_2(VideoViewActivity.instance);

        // Inflate the second dialog layout using LayoutInflater
        final View missingAppDialogView =
                VideoViewActivity.instance.getLayoutInflater().inflate(R.layout.custom_dialog4, null);

        // Set a click listener for the dialog button
        final Button dialogButton =
                missingAppDialogView.findViewById(R.id.button);
        // ClickRouter receives missingAppBuilder because missingAppDialog is not created until a few
        // lines later.
        dialogButton.setOnClickListener(new ClickRouter(0, missingAppBuilder));

        missingAppBuilder.a
                .k = false;

        // Set the inflated view as the dialog's view
        missingAppBuilder.a
                .p = missingAppDialogView;

        // Create the dialog
        missingAppDialog =
                missingAppBuilder.a();
        missingAppDialog.setOnDismissListener(new DismissListener(this, 0));

        // Retrieve the shared preferences for the app and store them in a variable
        preferences = VideoViewActivity.instance.getSharedPreferences(strings.StringDecoder.decode(-740108851915L), Context.MODE_PRIVATE);
        final i6.b_2 longClickBuilder =
                new i6.b_2(VideoViewActivity.instance);
        longClickBuilder.a
                .d = strings.StringDecoder.decode(-911907543755L);

        longClickBuilder.a
                .f = strings.StringDecoder.decode(-980627020491L);

        longClickBuilder.a
                .g = strings.StringDecoder.decode(-1264094862027L);

        // DialogClickListener gets this adapter so it can read selectedPosition and preferences
        // when the button is pressed.
        longClickBuilder.a
                .h = new DialogClickListener(this);

        longClickBuilder.a
                .i = strings.StringDecoder.decode(-1289864665803L);

        longClickBuilder.a
                .j = new KindClickListener(0);

        // Create the dialog
        longClickDialog =
                longClickBuilder.a();
    }

    // Show the dialog for the clicked item
    public void showItemDialog(final int position) {
        // Stored first because ListHeadersRequest and the dialog handlers read it later through
        // this adapter.
        selectedPosition = position;
        final String title;
        // A one-item list shows a fixed decoded title instead of the item's image field. d() uses
        // the same rule.
        if ((items.size() == 1)) {
            title = strings.StringDecoder.decode(-826008197835L);
        } else {
            title = items.get(selectedPosition).image;
        }

        itemDialog.setTitle(title);
        // Check whether the required app is installed
        boolean isAppInstalled = true;
        // getApplicationInfo throws NameNotFoundException when the package is absent; that
        // exception alone decides which dialog appears.
        try {
            VideoViewActivity.instance.getPackageManager()
                              .getApplicationInfo(strings.StringDecoder.decode(-856072968907L), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }

        if (isAppInstalled) {
            // Each opening starts the dialog list with a new empty adapter, so entries from an
            // earlier item are gone before the new response arrives.
            final ArrayList<NameValuePair> entries = new ArrayList<>();
            final CountryCodeAdapter adapter = new CountryCodeAdapter(entries);
            recyclerView.setAdapter(adapter);
                ItemListAdapter.selectedId = items.get(selectedPosition).name;
            ItemListAdapter.selectedTitle = title;
            ItemListAdapter.selectedIndex = String.valueOf(selectedPosition);
            final ListHeadersRequest request = new ListHeadersRequest(
                    ItemListAdapter.this,  strings.StringDecoder.decode(-1315634469579L),
                    new ContentCommitHandler(2, ItemListAdapter.this),
                    new HeadlessCallback(0), VideoViewActivity.instance);
            NetworkSingleton.getInstance(VideoViewActivity.instance).addToRequestQueue(request);
            CountryCodeAdapter.itemClicked = false;
            animationView.g();
            animationView.setVisibility(View.VISIBLE);
            itemDialog.show();
        } else {
            // Otherwise show the dialog for the missing app
            final androidx.appcompat.app.AlertDialog dialog = missingAppDialog;
                dialog.show();
        }
    }

    // Enqueue a request to perform an action
    public static void enqueueRequest(final String url, final androidx.appcompat.app.AppCompatActivity context,
                               final String itemId, final String preferenceValue, final String extraValue, int mode) {

        // The same context goes to the StateListener and to the request queue; mode is used only
        // by the StateListener.
        final FormHeadersRequest selectionRequest =
                new FormHeadersRequest(url,
                        new HeadlessCallback(1), new StateListener(context, mode),
                        preferenceValue, itemId, extraValue);

        // Enqueue the request
        NetworkSingleton.getInstance(context).addToRequestQueue(selectionRequest);
    }

    @Override
    public RecyclerView.a0_2 e(final RecyclerView parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list, parent, false);

        return new ItemViewHolder(itemView);
    }

    // Inner ViewHolder class for implementing item interactions
    public final class ItemViewHolder
            extends RecyclerView.a0_2
            implements View.OnClickListener, View.OnLongClickListener {
        public final TextView titleView;
        public final Button iconButton;

        public ItemViewHolder(final View view) {
            super(view);

            final MaterialCardView cardView =
                    view.findViewById(R.id.card);
            cardView.setOnClickListener(this);
            cardView.setOnLongClickListener(this);

            iconButton = view.findViewById(R.id.iconButton);
            titleView = view.findViewById(R.id.textTitle);
        }

        // Handle item click event
        @Override
        public void onClick(final View view) {
            showItemDialog(c());
        }

        // Handle item long click event
        @Override
        public boolean onLongClick(final View v) {
            // A long click only records the position and shows the dialog; DialogClickListener
            // reads the item later.
            selectedPosition = c();
            longClickDialog.show();
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        }
    }

    @Override
    public int a() {

        return items.size();
    }


    // Bind data to the item view holder
    @Override
    public void d(final RecyclerView.a0_2 holder, final int position) {
        // position must be within items. The one-item title rule below matches showItemDialog.
        final EpisodeItem item = items.get(position);
        final String state = item.state;

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.titleView
                .setText(items.size() == 1 ? strings.StringDecoder.decode(-787353492171L) : item.image);
        final MaterialButton iconButton =
                (MaterialButton) itemViewHolder.iconButton;
        // state must be non-null, since equals is called on it. Matching the decoded constant
        // picks the visible icon; anything else picks the hidden one.
        iconButton.setIconResource(state.equals(strings.StringDecoder.decode(-817418263243L)) ?
                                           R.drawable.ic_outline_visibility_24 :
                                           R.drawable.ic_outline_visibility_off_24);
        // A new listener is set on every bind, so a recycled holder never keeps the item and
        // position of an earlier bind.
        iconButton.setOnClickListener(new VisibilityToggleListener(this, item, iconButton, position));
    }
}
