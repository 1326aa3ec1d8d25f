/*
 * Shows dashboard items in a grid, fetching them on the first view creation and reusing them
 * afterwards. onCreateView inflates the layout and requires the animation and recycler views
 * through null-checked lookups. It sizes the grid with ColumnCalculator, then either queues a
 * DashboardRequest through NetworkSingleton or, when items is already filled, hides the animation
 * and shows a DashboardAdapter over items. Both the success and error callbacks are
 * DashboardResponseHandler instances given this fragment. items and the view fields are public, so
 * code outside the class can fill and update them.
 */
package com.valberex.go.ui.dashboard;

import a5.b_2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.NetworkSingleton;

import com.airbnb.lottie.LottieAnimationView;
import com.valberex.go.R;

import ui.dashboard.DashboardAdapter;
import ui.dashboard.DashboardItem;
import ui.dashboard.DashboardRequest;
import ui.dashboard.DashboardResponseHandler;

import util.ColumnCalculator;

import java.util.ArrayList;

import databinding.FragmentListBinding;

import strings.StringDecoder;

public class DashboardFragment extends Fragment {

	public static final int DEFAULT_COLUMNS = 0;
	/**
	 * The list lives as long as the fragment instance, not its view, so a recreated view finds it
	 * filled and skips the request.
	 */
	public final ArrayList<DashboardItem> items = new ArrayList<>();
	public LottieAnimationView animationView;
	public RecyclerView recyclerView;
	
    public DashboardFragment() {
		StringDecoder.decode(-16176221313739L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater
		.inflate(R.layout.fragment_dashboard, container, false);
		int id = R.id.animationView;
		// A null result means the inflated layout lacks the view; the outer else then throws
		// NullPointerException naming the resource.
		LottieAnimationView animation = (LottieAnimationView) b_2.y(view, id);
		if (animation != null) {
			id = R.id.recyclerview;
			RecyclerView recycler = (RecyclerView) b_2.y(view, id);
			if (recycler != null) {
				CoordinatorLayout layout = (CoordinatorLayout) view;
				new FragmentListBinding(layout, animation, recycler, 0);
				this.recyclerView = recycler;
				this.animationView = animation;
				k();
				int colls = ColumnCalculator.columnCount(S(), 150);
				recyclerView.setLayoutManager(new GridLayoutManager(colls));
				// Only an empty list triggers a request; otherwise the stored items are shown
				// without touching the network.
				if(this.items.isEmpty()) {
					FragmentActivity queue = k();
					String url = StringDecoder.decode(-16382379743947L);
					DashboardResponseHandler responseHandler = new DashboardResponseHandler(this);
					DashboardResponseHandler errorListener = new DashboardResponseHandler(this);
					// Separate handler instances fill the success and error roles, though both are
					// the same class built with the same fragment.
					DashboardRequest request = new DashboardRequest(url, responseHandler, errorListener, queue);
					NetworkSingleton.getInstance(queue).addToRequestQueue(request);
				} else {
					// With stored items no request is issued, so the loading animation is hidden
					// here rather than by a handler.
					animationView.c();
					animationView.setVisibility(View.GONE);
					DashboardAdapter adapter = new DashboardAdapter(items);
					recyclerView.setAdapter(adapter);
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
