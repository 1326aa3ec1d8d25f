/*
 * Builds the home screen as a vertical list of SectionItem sections backed by HomeSectionAdapter,
 * fetching content on first display. onCreateView also opens a private preference file and sets
 * ViewsActivity.listType, the static that ViewsActivity reads. When items is empty it always
 * queues a HomeAuthRequest, with HomeResponseListener selectors 0 for success and 1 for error.
 * Before that, if the static cachedItems is empty it queues a HeaderStringRequest handled by
 * selector 2; otherwise it inserts an ad placeholder at index 0. When items is already filled it
 * only hides the animation and calls the adapter.
 */
package com.valberex.go.ui.home;

import a5.b_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.NetworkSingleton;

import com.airbnb.lottie.LottieAnimationView;
import com.valberex.go.R;
import com.valberex.go.ViewsActivity;

import app.home.AdItem;
import app.home.HeaderStringRequest;
import app.home.HomeAuthRequest;
import app.home.HomeResponseListener;
import app.home.HomeSectionAdapter;
import app.home.SectionItem;
import app.ui.HeadlessCallback;

import java.util.ArrayList;

import databinding.FragmentListBinding;

import strings.StringDecoder;

public class HomeFragment extends Fragment {
	
	public final ArrayList<SectionItem> items = new ArrayList<>();
	/**
	 * Static, so it is shared by every HomeFragment instance and survives fragment recreation;
	 * while it is non-empty the header request is skipped.
	 */
	public static final ArrayList<AdItem> cachedItems = new ArrayList<>();
	public SharedPreferences prefs;

	public LottieAnimationView animationView;
	public RecyclerView recyclerView;
	public HomeSectionAdapter adapter;

    public HomeFragment() {
		StringDecoder.decode(-17353042352843L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		prefs = T().getSharedPreferences(StringDecoder.decode(-17554905815755L)
		, Context.MODE_PRIVATE);
		T();
		// ViewsActivity keeps seeing this value until its own next onCreate overwrites it from the
		// intent.
		ViewsActivity.listType = StringDecoder.decode(-17602150456011L);
		View view = inflater
		.inflate(R.layout.fragment_home, container, false);
		int id = R.id.animationView;
		LottieAnimationView animation = (LottieAnimationView) b_2.y(view, id);
		if (animation != null) {
			id = R.id.recyclerview;
			RecyclerView recycler = (RecyclerView) b_2.y(view, id);
			if (recycler != null) {
				CoordinatorLayout layout = (CoordinatorLayout) view;
				new FragmentListBinding(layout, animation, recycler, 1);
				this.recyclerView = recycler;
				this.animationView = animation;
				k();
				LinearLayoutManager linearLayout = new LinearLayoutManager();
				recyclerView.setLayoutManager(linearLayout);
				adapter = new HomeSectionAdapter(items);
				recyclerView.setAdapter(adapter);
				if(items.isEmpty()) {
					// An empty cache sends the header request; a filled one reuses cached data and
					// adds only a placeholder row.
					if(HomeFragment.cachedItems.isEmpty()) {
						FragmentActivity queue = k();
						String url = StringDecoder.decode(-17859848493771L);
						HomeResponseListener responseListener = new HomeResponseListener(this,2);
						HeadlessCallback errorListener = new HeadlessCallback(6);
						HeaderStringRequest request = new HeaderStringRequest(url, responseListener, errorListener, queue);
						NetworkSingleton.getInstance(queue).addToRequestQueue(request);
					} else {
						if(!HomeFragment.cachedItems.isEmpty()) {
							// The placeholder has only isAd set; index 0 puts the ad section ahead
							// of the content the requests below bring in.
							SectionItem item = new SectionItem();
							item.isAd = true;
							items.add(0, item);
							adapter.c();
						}
					}
					// This runs on both sides of the cache check, so a first display with empty
					// items always issues this request.
					FragmentActivity queue = k();
					String url = StringDecoder.decode(-17606445423307L);
					HomeResponseListener responseListener = new HomeResponseListener(this,0);
					HomeResponseListener errorListener = new HomeResponseListener(this,1);
					// Unlike the header request, this one also receives the fragment as its first
					// argument.
					HomeAuthRequest request = new HomeAuthRequest(this, url, responseListener, errorListener, queue);
					NetworkSingleton.getInstance(queue).addToRequestQueue(request);
				} else {
					// On a later view creation items is already filled, so no request is sent and
					// the animation is hidden here.
					animationView.c();
					animationView.setVisibility(View.GONE);
					adapter.c();
				}
				view = layout;
			} else {
				String s = "Missing required view with ID: ";
				Resources resources = view.getResources();
				id = R.id.recyclerview;
				String name = resources.getResourceName(id);
				throw new NullPointerException(s.concat(name));
			}
		} else {
			// id still holds R.id.animationView here, so the message names the animation view.
			String s = "Missing required view with ID: ";
			Resources resources = view.getResources();
			String name = resources.getResourceName(id);
			throw new NullPointerException(s.concat(name));
		}
		return view;
    }

    @Override
    public final void E() {
        N = true;
    }
}
