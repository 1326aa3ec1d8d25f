/*
 * Checks CarouselSmoothScroller against a real CarouselLayoutManager in a 250 by 100 RecyclerView
 * holding five plain views. It first asks for a direction with nothing laid out, then lays out the
 * rows, moves to row 1 with list.b0 and checks the vectors for rows 3 and 0 and the value
 * scroller.f gives for row 2. The expected numbers treat each row as 100 pixels wide, so row n
 * starts at n × 100.
 */
package ui.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselSmoothScrollerTest {

    @Test
    public void pointsSidewaysFromTheScrollOffsetToTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity, null);
        CarouselLayoutManager manager = new CarouselLayoutManager();
        list.setLayoutManager(manager);
        // The scroller is built around the same manager the list uses, before any adapter is set.
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(manager, activity);
        // No row laid out yet: no direction.
        assertNull(scroller.computeScrollVectorForPosition(2));

        List<View> rows = new ArrayList<>();
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 5;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(activity);
                row.setMinimumWidth(100);
                // Every created row is kept so that row 2 can be passed to scroller.f.
                rows.add(row);
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        // A width of 250 fits two and a half rows of 100.
        activity.setContentView(list, new ViewGroup.LayoutParams(250, 100));
        // Runs the pending layout so the rows exist before b0 is called.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls until row 1 is at the start: the offset is one row width, 100.
        list.b0(1);
        // One second of looper time lets the scroll run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Row 3 starts at 300, minus the offset 100, which gives 200 along x and 0 along y.
        assertEquals(new PointF(300 - 100, 0), scroller.computeScrollVectorForPosition(3));
        // Row 0 lies behind the offset, so the vector is -100 and points back toward the start.
        assertEquals(new PointF(0 - 100, 0), scroller.computeScrollVectorForPosition(0));
        assertEquals(100 - 200, scroller.f(rows.get(2), 0));
    }
}
