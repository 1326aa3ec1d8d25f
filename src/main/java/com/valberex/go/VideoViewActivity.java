/*
 * Shows one video's detail screen. onCreate reads the id, title and category from the launching
 * intent, loads an image, builds three bottom-sheet dialogs and queues several network requests.
 * The results of those requests return to VideoResultHandler objects told apart by an int. The
 * static instance and videoId fields are read by request headers and createChip, so the screen
 * that most recently ran onCreate or onResume supplies them. transformId turns the id into the
 * string handed to the share listener and can reverse that. postComment and loadVideoInfo each
 * send device info plus preference-based headers through NetworkSingleton's queue.
 */
package com.valberex.go;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.NetworkRequest;
import app.network.NetworkSingleton;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.ui.CardClickListener;
import app.ui.EpisodeItem;
import app.ui.HeadlessCallback;
import app.ui.DeviceInfo;
import app.ui.ItemListAdapter;
import app.ui.SeriesInfo;
import app.ui.VideoChipsRequest;
import app.ui.VideoDetailRequest;
import app.ui.VideoInfoRequest;
import app.ui.VideoClickListener;
import app.ui.VideoResultHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import strings.StringDecoder;

public class VideoViewActivity extends AppCompatActivity{

    public SharedPreferences preferences;
    public MaterialToolbar toolbar;
    /**
     * Static; each loadVideoInfo call overwrites it with its id argument.
     */
    public static String savedVideoId;

    public ChipGroup chipGroup;
    public TextView infoTitle;
    public TextView titleText;
    public RecyclerView gridRecyclerView;
    public Button listButton;
    public LinearLayout viewList;
    /**
     * Static and set from the intent in onCreate. postComment's headers read it when they are
     * built, so a later VideoViewActivity's onCreate changes what an earlier one sends.
     */
    public static String videoId;
    public String videoTitle;
    /**
     * Set in onCreate and onResume, so header building and createChip use the screen in front. It is
     * not cleared on destroy: answers that land after the screen closes build their adapters from it.
     */
    public static VideoViewActivity instance;
    /**
     * dialog shows info text, dialog2 holds the comment list and input, and dialog3 holds the list
     * view; all three are built in onCreate.
     */
    public BottomSheetDialog dialog, dialog2, dialog3;
    public TextView dialogInfo;
    public RecyclerView recyclerView2;
    public ImageView okButton;
    public EditText editText;
    public final String episodeUrlBase=StringDecoder.decode(-23009514281675L);
    public final ArrayList<app.home.VideoItem> comments=new ArrayList<>();
    public final ArrayList<SeriesInfo> relatedVideos=new ArrayList<>();
    public final String firstRequestUrl=StringDecoder.decode(-22807650818763L);
    public final ArrayList<EpisodeItem> episodes=new ArrayList<>();
    public MaterialButton saveButton;
    public ScrollView scrollView;
    public ProgressBar progressBar;
    public final String thirdRequestUrl =StringDecoder.decode(-23507730488011L);
    public String category;
    public  String referrerId;
    public final String secondRequestUrl =StringDecoder.decode(-23159838137035L);
    public final String unusedUrl =StringDecoder.decode(-23357406632651L);
    public RecyclerView listRecyclerView;
    public ItemListAdapter listAdapter;

    /**
     * Records the id before queuing, so savedVideoId changes even if the request fails;
     * VideoResultHandler 1 and 2 take the two callbacks.
     */
    public final void loadVideoInfo(String url, String videoId) {

        savedVideoId=videoId;

        NetworkRequest myRequest = new NetworkRequest(1, url, new VideoResultHandler(VideoViewActivity.this, 1),
                new VideoResultHandler(VideoViewActivity.this, 2)) {

            @Override
            public final Map<String, String> getHeaders() {
                // Device info comes from the static instance, not from this activity, so it
                // belongs to whichever screen is current when the headers are built.
                Map<String, String> headers = new HashMap<>(new DeviceInfo(VideoViewActivity.instance).collectInfo());
                // With no stored value the default is null, and HashMap accepts it, so the entry
                // then holds null; the intent extra below can be null the same way.
                headers.put(StringDecoder.decode(-22562837682891L), preferences.getString(StringDecoder.decode(-22584312519371L), null));
                headers.put(StringDecoder.decode(-22597197421259L), getIntent().getStringExtra(StringDecoder.decode(-22610082323147L)));
                headers.put(StringDecoder.decode(-22622967225035L), StringDecoder.decode(-22640147094219L));
                return headers;

            }
        };
        NetworkSingleton.getInstance(VideoViewActivity.this).addToRequestQueue(myRequest);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_view);
        // Must be set before loadVideoInfo and postComment run, because their headers read
        // preferences.
        preferences=getSharedPreferences(StringDecoder.decode(-23722478852811L),MODE_PRIVATE);
        instance=this;
        gridRecyclerView=findViewById(R.id.recyclerview2);
        scrollView=findViewById(R.id.scrolls);
        HorizontalScrollView scrollView1=findViewById(R.id.scro);

        viewList=findViewById(R.id.view_list);
        titleText=findViewById(R.id.title);
        ImageView imageView=findViewById(R.id.image);
        Glide.with(this).load(StringDecoder.decode(-23769723493067L)+ getIntent().getStringExtra(StringDecoder.decode(-23937227217611L))).b().into(imageView);
        toolbar = findViewById(R.id.topAppBar);
        infoTitle=findViewById(R.id.titleInformation);
        progressBar=findViewById(R.id.progress_bar);
        // A missing extra leaves videoId null, and transformId then throws NullPointerException on
        // id.length().
        videoId= getIntent().getStringExtra(StringDecoder.decode(-23962997021387L));
        videoTitle=getIntent().getStringExtra(StringDecoder.decode(-23975881923275L));
        category=getIntent().getStringExtra(StringDecoder.decode(-23997356759755L));
        // Encoded once per onCreate; because of the random digits, the same id gives a different
        // shared string on each opening.
        String videoIds=transformId(videoId, true);
        toolbar.setTitle(videoTitle);
        toolbar.setNavigationOnClickListener(new VideoClickListener(this, 0));
        listButton = findViewById(R.id.buttonList);
        Button share=findViewById(R.id.share);
        saveButton=findViewById(R.id.save);
        Button commentButton=findViewById(R.id.comment);
        listButton.setOnClickListener(new VideoClickListener(this, 1));
        toolbar.setOnClickListener(new VideoClickListener(this,2));
        toolbar.setOnMenuItemClickListener(new VideoResultHandler(VideoViewActivity.this, 0));
        saveButton.setOnClickListener(new VideoClickListener(this, 3));
        share.setOnClickListener(new CardClickListener(this, videoIds, 1));

        // Info is loaded only when the stored value (or its decoded default) differs from a
        // decoded constant; referrerId is read only on this path and otherwise stays null.
        if(!preferences.getString(StringDecoder.decode(-24010241661643L),StringDecoder.decode(-24023126563531L)).equals(StringDecoder.decode(-24027421530827L))){
            String urlString=episodeUrlBase+StringDecoder.decode(-24036011465419L);
            loadVideoInfo(urlString,StringDecoder.decode(-24117615844043L));
            referrerId= getIntent().getStringExtra(StringDecoder.decode(-24139090680523L));
                  }
       scrollView1.setHorizontalScrollBarEnabled(false);
        scrollView.setVerticalScrollBarEnabled(false);
        chipGroup = findViewById(R.id.chipGroup);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(1, 0, true);
        gridRecyclerView.setLayoutManager(gridLayoutManager);
        dialog = new BottomSheetDialog(this);
        View infoDialogView = getLayoutInflater().inflate(R.layout.custom_dialog1, null);
        dialogInfo = infoDialogView.findViewById(R.id.dialog_info);
        dialog.setCancelable(true);
        dialog.setContentView(infoDialogView);
        dialog2 = new BottomSheetDialog(this, R.style.ThemeOverlay_App_BottomSheetDialog);
        View commentDialogView=getLayoutInflater().inflate(R.layout.custom_dialog2, null);
        recyclerView2 =commentDialogView.findViewById(R.id.dialog_recyclerview);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager();
        recyclerView2.setLayoutManager(linearLayoutManager);
        okButton=commentDialogView.findViewById(R.id.dialog2_ok_button);
        editText=commentDialogView.findViewById(R.id.dialog2_edittext);
        okButton.setOnClickListener(new VideoClickListener(this, 6));
        // Called after editText is bound above, because the request's getHeaders reads and then
        // clears that field.
        postComment(this,StringDecoder.decode(-24289414535883L),videoId);
        okButton.setOnClickListener(new VideoClickListener(this, 7));
        dialog2.setCancelable(true);
        dialog2.setContentView(commentDialogView);

        dialog3 = new BottomSheetDialog(this);
        View listDialogView=getLayoutInflater().inflate(R.layout.custom_dialog_list, null);
        listRecyclerView=listDialogView.findViewById(R.id.recyclerview);
        Button listOkButton=listDialogView.findViewById(R.id.buttonK);
        listOkButton.setOnClickListener(new VideoClickListener(VideoViewActivity.this, 8));
        dialog3.setCancelable(true);

                dialog3.setContentView(listDialogView);
        // Three requests go on the queue in a row, each with its own pair of handlers (3 and 4, 5
        // and 6, 7 and 8), and each is passed this activity.
        VideoChipsRequest chipsRequest = new VideoChipsRequest(firstRequestUrl, new VideoResultHandler(VideoViewActivity.this, 3),
                new VideoResultHandler(VideoViewActivity.this, 4),VideoViewActivity.this );
        NetworkSingleton.getInstance(VideoViewActivity.this).addToRequestQueue(chipsRequest);
        VideoDetailRequest detailRequest = new VideoDetailRequest(VideoViewActivity.this,secondRequestUrl, new VideoResultHandler(VideoViewActivity.this, 5),
                new VideoResultHandler(VideoViewActivity.this, 6), VideoViewActivity.this);
        NetworkSingleton.getInstance(VideoViewActivity.this).addToRequestQueue(detailRequest);
        VideoInfoRequest infoRequest = new VideoInfoRequest(thirdRequestUrl, new VideoResultHandler(VideoViewActivity.this, 7),
                new VideoResultHandler(VideoViewActivity.this, 8), VideoViewActivity.this);
        NetworkSingleton.getInstance(VideoViewActivity.this).addToRequestQueue(infoRequest);
        infoTitle.setOnClickListener(new VideoClickListener(this, 4));
        commentButton.setOnClickListener(new VideoClickListener(this, 5));

    }

    public final Chip createChip(String text) {
        // Built on the static instance's context rather than necessarily this one; on API 26 and
        // up a typeface is also applied.
        Chip chip = new Chip(instance, null);
        chip.setText(text);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)chip.setTypeface(a5.a_2.f(getResources()));

        return chip;

    }

    // Encoding interleaves random digits and swaps characters between the two lookup strings;
    // decoding swaps them back and keeps every other character.
    public static String transformId(String id, boolean onlyEncode) {
        StringBuilder text = new StringBuilder();
        int i = 0;
        // Encoding writes each character followed by one random digit from 0 to 8, so "ab" becomes
        // something like "a3b7", twice the input length.
        if (onlyEncode) {
            for (int j = 0; j < id.length(); j++) {
                text.append(id.charAt(j));
                text.append(new Random().nextInt(9));
            }
        } else {
            text.append(id);
        }

        String strA = StringDecoder.decode(-24194925255371L);

        String strB = StringDecoder.decode(-24242169895627L);
        // The two lookup strings are walked position by position; strB must be at least as long as
        // strA, or substring throws.
        while (i < strA.length()) {
            String old = strA.substring(i, i + 1);
            String nu = strB.substring(i, i + 1);
            // Decoding replaces strA's character with strB's at the same position; encoding swaps
            // the pair, so it maps strB's character back to strA's.
            if (onlyEncode) {
                String swap = nu;
                nu = old;
                old = swap;
            }
            // old is used as a regular-expression pattern and nu as a replacement string. The
            // steps run one after another, so a character produced at one position can be replaced
            // again at a later one.
            text = new StringBuilder(text.toString()
                    .replaceAll(old, nu));
            i = i + 1;
        }

        // Encoding returns here, with the random digits still in the text.
        if (onlyEncode) {
            return text.toString();

        }

        StringBuilder decoded = new StringBuilder();

        // Keeps characters at even indexes 0, 2, 4 and so on, so text "a3b7" yields "ab", dropping
        // the positions where encoding put digits.
        for (int j = 0; j < text.length(); j++) {
            if (j == 0 || j % 2 == 0) {
                decoded.append(text.charAt(j));
            }
        }

        return decoded.toString();
    }

    /**
     * Queues a request to scheme, with VideoResultHandler 9 and HeadlessCallback(5) as its two
     * callbacks. The headers are built from the given activity's device info, the videoId
     * argument, the static videoId, a stored preference and the typed comment.
     */
    public final void postComment(final Activity activity, final String scheme, final String videoId) {
        NetworkRequest myRequest;

        myRequest = new NetworkRequest(1,scheme,new VideoResultHandler(VideoViewActivity.this, 9),
                new HeadlessCallback(5)) {

            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>(new DeviceInfo(activity).collectInfo());
                headers.put(StringDecoder.decode(-22365269187275L), videoId);
                headers.put(StringDecoder.decode(-22378154089163L), VideoViewActivity.videoId);
                headers.put(StringDecoder.decode(-22395333958347L), preferences.getString(StringDecoder.decode(-22416808794827L), StringDecoder.decode(-22429693696715L)));
                // The comment is added only when the box text differs from a decoded string, and
                // it is copied before the box is cleared below.
                if (!editText.getText().toString().equals(StringDecoder.decode(-22433988664011L))) {
                    headers.put(StringDecoder.decode(-22438283631307L), editText.getText().toString());
                }

                headers.put(StringDecoder.decode(-22472643369675L), StringDecoder.decode(-22489823238859L));

                // Clearing happens inside getHeaders, so the box empties when the headers are
                // built rather than when postComment is called.
                editText.setText(StringDecoder.decode(-22558542715595L));

                return headers;
            }
        };
        NetworkSingleton.getInstance(activity).addToRequestQueue(myRequest);
    }

    @Override
    public final void onBackPressed() {

        // A missing extra counts as false. When the flag is set, GoActivity is started and this
        // screen is left open; otherwise the screen finishes.
        Boolean isPreviousActivityMain = getIntent().getBooleanExtra(StringDecoder.decode(-24156270549707L), false);
        if(isPreviousActivityMain){
            startActivity(new Intent(this,GoActivity.class));
        }else{
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Takes instance back when this screen returns to the front after another
        // VideoViewActivity set it.
        instance = this;
    }
}
