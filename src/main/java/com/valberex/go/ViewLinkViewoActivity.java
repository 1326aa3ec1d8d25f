/*
 * Opened from a URI that carries a video id as a query parameter, it converts that id with
 * VideoViewActivity.transformId and at once queues a HeadersRequest on the shared NetworkSingleton
 * queue. Success goes to ContentCommitHandler with selector 5 and errors go to ToastErrorListener
 * with selector 1, both given this activity. Handlers can then reach the progress bar, preferences
 * and entries list through the public fields. The button goes through ClickRouter with selector 3.
 */
package com.valberex.go;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ClickRouter;
import app.ui.HeadersRequest;
import app.ui.ToastErrorListener;
import app.home.VideoItem;
import app.input.ContentCommitHandler;

import app.network.NetworkSingleton;

import java.util.ArrayList;

import strings.StringDecoder;

public class ViewLinkViewoActivity extends AppCompatActivity {

	public static final int DEFAULT_MODE = 0;
	public final ArrayList<VideoItem> entries = new ArrayList<>();
	public ProgressBar progressBar;
	public SharedPreferences prefs;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_link_viewo);
		prefs = getSharedPreferences(StringDecoder.decode(-28021741116107L), Context.MODE_PRIVATE); 
		progressBar = findViewById(R.id.progress_bar);
		Button button = findViewById(R.id.button);
		button.setOnClickListener(new ClickRouter(3,this));
		// The activity expects a data URI; launched without one, data is null and the next line
		// throws NullPointerException.
		Uri data = getIntent().getData();
		String vid = data.getQueryParameter(StringDecoder.decode(-28068985756363L));
		// The false flag picks one of transformId's two modes; the converted id becomes the
		// request's last argument.
		vid = VideoViewActivity.transformId(vid, false);
		String url = StringDecoder.decode(-28077575690955L);
		// This activity is passed twice, first and again before vid, alongside the two callback
		// objects.
		HeadersRequest request = new HeadersRequest(this, url, new ContentCommitHandler(5,this), new ToastErrorListener(this, 1), this, vid);
		NetworkSingleton.getInstance(this).addToRequestQueue(request);
	}

	public ViewLinkViewoActivity() {
		StringDecoder.decode(-27871417260747L);
	}
}
