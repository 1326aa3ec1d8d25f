/*
 * Drives the home tab of MainActivity under Robolectric: a sections list and an ad list are served
 * through ServerRule, and the tests read the visible TextViews under the recycler to check order,
 * clicks, carousel timing and the static ad cache. startWithHome serves both bodies, starts the
 * activity and waits until a section title and ad A1 are both visible. texts, find and collect
 * walk the view tree for that. Timed checks advance the main looper clock with idleFor instead of
 * waiting in real time, and the @Before step empties HomeFragment.cachedItems because it outlives
 * a single test.
 */
package com.valberex.go.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valberex.go.MainActivity;
import com.valberex.go.R;
import com.valberex.go.VideoViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.home.AdsAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testutil.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule public ServerRule server = new ServerRule();

    /**
     * %s and %1$s both take the first argument, so String.format(VIDEO, "V2") gives the title V2,
     * the text About V2 and the url u-V2.
     */
    static final String VIDEO = "{\"-16678732487371\":\"%s\",\"-16687322421963\":\"p.png\",\"-16695912356555\":\"About %1$s\",\"-16704502291147\":\"u-%1$s\",\"-16713092225739\":\"\"}";
    /**
     * The first argument is the title and the second the button text; the link ends with the
     * title, so String.format(AD, "A1", "Go") links to a path ending in A1, and an empty second
     * argument gives no button text.
     */
    static final String AD = "{\"id\":1,\"title\":\"%s\",\"details\":\"\",\"imageUrl\":\"a.png\",\"imageUrlApp\":\"\",\"button\":\"%s\",\"link\":\"http://ads.test/%1$s\",\"color\":\"\",\"isViewAds\":1,\"code\":1}";

    @Before
    public void clearAds() {
        // The ad list is static and would carry over from an earlier test.
        HomeFragment.cachedItems.clear();
    }

    // Starts the app with the News section (V1, V2) and the ads served; waits for both rows.
    MainActivity startWithHome(String ads) throws Exception {
        // One section, News, holding videos V1 and V2.
        server.serve(-17606445423307L, "[{\"-17808308886219\":\"News\",\"-17834078689995\":["
                + String.format(VIDEO, "V1") + "," + String.format(VIDEO, "V2") + "]}]");
        server.serve(-17859848493771L, ads);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every caller's ad list must hold A1, or this wait fails after 30 seconds.
        ServerRule.await(() -> texts(activity).contains("News") && texts(activity).contains("A1"));
        return activity;
    }

    /**
     * Collects visible texts depth-first, so an earlier index means earlier in the list on screen.
     */
    static List<String> texts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(R.id.recyclerview), out, null);
        return out;
    }

    /**
     * Throws NoSuchElementException when no visible TextView under the recycler has exactly this
     * text.
     */
    static TextView find(MainActivity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.findViewById(R.id.recyclerview), new ArrayList<>(), found);
        return found.stream().filter(t -> t.getText().toString().equals(text)).findFirst().orElseThrow();
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so hidden rows and
     * hidden buttons add nothing. views may be null when only the strings are wanted.
     */
    static void collect(View view, List<String> texts, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) views.add((TextView) view);
        }
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts, views);
        }
    }

    @Test
    public void homeListShowsAdRowFirstThenSectionsAndAVideoOpensTheVideoScreen() throws Exception {
        MainActivity activity = startWithHome("[" + String.format(AD, "A1", "Go") + "]");

        List<String> texts = texts(activity);
        // The failure message prints the whole list; startWithHome has already made sure both
        // texts are present, so neither index is -1.
        assertTrue(texts.toString(), texts.indexOf("A1") < texts.indexOf("News"));
        assertTrue(texts.toString(), texts.containsAll(List.of("V1", "V2")));

        ((View) find(activity, "V2").getParent().getParent()).performClick();
        // The view two levels above the V2 title is the video row; its extras carry that video's
        // title, image, url and About text.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("V2", intent.getStringExtra("-16721682160331"));
        assertEquals("p.png", intent.getStringExtra("-16743156996811"));
        assertEquals("u-V2", intent.getStringExtra("-16768926800587"));
        assertEquals("About V2", intent.getStringExtra("-16786106669771"));
    }

    @Test
    public void anAdOpensItsLinkThroughItsButtonOrWithoutButtonTextThroughItsCard() throws Exception {
        // A1 has the button text Go, while A2 has an empty button text.
        MainActivity activity = startWithHome("[" + String.format(AD, "A1", "Go") + "," + String.format(AD, "A2", "") + "]");

        // Three levels above the title is the ad row that holds both the button and the card.
        View ad1 = (View) find(activity, "A1").getParent().getParent().getParent();
        ad1.findViewById(R.id.button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The ad's link opens through a VIEW intent with the link as its data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://ads.test/A1", intent.getDataString());

        View ad2 = (View) find(activity, "A2").getParent().getParent().getParent();
        // With empty button text the button is hidden, and the card takes the click instead.
        assertEquals(View.GONE, ad2.findViewById(R.id.button).getVisibility());
        ad2.findViewById(R.id.card).performClick();
        assertEquals("http://ads.test/A2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anAdLackingAKeyStillShowsAndAReusedAdRowOpensOnlyItsNewAdsLink() throws Exception {
        // A1 has no button text and no "color" key; A2 has button text.
        MainActivity activity = startWithHome("[" + String.format(AD, "A1", "").replace(",\"color\":\"\"", "") + ","
                + String.format(AD, "A2", "Go") + "]");

        // A row the list reuses: bound to A1, then to A2, whose link only its button opens.
        AdsAdapter ads = new AdsAdapter();
        // startWithHome returning already proves that A1 shows without its color key. The row
        // comes from ads.e with the recycler as parent, then is bound to position 0 (A1) and
        // position 1 (A2) in turn.
        RecyclerView.ViewHolder row = ads.e(activity.findViewById(R.id.recyclerview));
        ads.onBindViewHolder(row, 0);
        ads.onBindViewHolder(row, 1);
        row.itemView.findViewById(R.id.card).performClick();
        // No started intent shows that the card neither opens A2's link, since A2 has button text,
        // nor keeps A1's listener from the first bind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // The title of the ad the carousel shows.
    static String shownAd(MainActivity activity) {
        Rect rect = new Rect();
        // Checks A1 first, so whenever any part of A1 is on screen the result is A1; an empty
        // string means neither ad is visible.
        return find(activity, "A1").getGlobalVisibleRect(rect) ? "A1" : find(activity, "A2").getGlobalVisibleRect(rect) ? "A2" : "";
    }

    @Test
    public void adCarouselStepsByItselfAndTurnsBackAtTheEnd() throws Exception {
        MainActivity activity = startWithHome("[" + String.format(AD, "A1", "Go") + "," + String.format(AD, "A2", "Go") + "]");
        assertEquals("A1", shownAd(activity));

        // Looper time moves forward without a real wait, and the carousel's timer runs on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("A2", shownAd(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("A1", shownAd(activity));
    }

    @Test
    public void refreshedHomeListKeepsTheCarouselToOneStepEveryTwoSeconds() throws Exception {
        MainActivity activity = startWithHome("[" + String.format(AD, "A1", "Go") + "," + String.format(AD, "A2", "Go") + "]");
        // The home view made again, as the tab does, and its list refreshed twice more.
        ViewGroup host = activity.findViewById(R.id.nav_host_fragment_activity_main);
        HomeFragment fragment = new HomeFragment();
        // Only the new fragment's view stays in the host, so texts and shownAd see that view
        // alone.
        host.removeAllViews();
        host.addView(fragment.createView(host));
        // The new view's own request has to finish before the adapter is touched.
        ServerRule.await(() -> texts(activity).contains("News"));
        fragment.adapter.c();
        fragment.adapter.c();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("A2", shownAd(activity));
        // The turn back waits for the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Five seconds in total still show A2, so the two extra refreshes added no steps.
        assertEquals("A2", shownAd(activity));
    }

    @Test
    public void backOnTheHomeTabTheCachedAdsLeadWithoutAnotherAdsRequest() throws Exception {
        MainActivity activity = startWithHome("[" + String.format(AD, "A1", "Go") + "]");
        ViewGroup nav = activity.findViewById(R.id.nav_view);
        // Child 1 is the dashboard tab and child 0 the home tab, so switching back makes the home
        // view again.
        nav.getChildAt(1).performClick();
        nav.getChildAt(0).performClick();

        ServerRule.await(() -> texts(activity).contains("News"));
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.indexOf("A1") < texts.indexOf("News"));
        // With limit -1 the trailing empty piece is kept, so the count equals the number of ads
        // requests; 1 means the second home view took its ads from HomeFragment.cachedItems.
        assertEquals(1, server.log().split("POST /-17859848493771", -1).length - 1);
    }

    @Test
    public void aFailedSectionsRequestShowsTheToast() {
        // Nothing is served, so the sections request fails.
        Robolectric.buildActivity(MainActivity.class).setup();

        ServerRule.await(() -> ShadowToast.showedToast("-18104661629643"));
    }
}
