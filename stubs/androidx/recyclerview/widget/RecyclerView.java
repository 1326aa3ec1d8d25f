// Stand-in for androidx RecyclerView: a scrolling list that makes and binds one row per adapter item as the rows come into view.
package androidx.recyclerview.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    /** Rows of an up-down list are made a screenful at a time, more as the user nears the end. */
    static final int STEP = 12;

    Adapter adapter;
    LayoutManager layout;
    /** The scroll view the layout manager made, and the row container inside it. */
    FrameLayout scroller;
    ViewGroup box;
    int wanted = STEP;
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    /**
     * Only the idle state is ever reported, 100 ms after the last scroll change; androidx also
     * reports dragging and settling and calls onScrolled, which this listener lacks.
     */
    final Runnable idle = () -> {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, SCROLL_STATE_IDLE);
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout may name the list's layout manager class (app:layoutManager).
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layoutManager".equals(attrs.getAttributeName(i))) {
                try {
                    // Unlike androidx, the value must be a full class name with a no-argument
                    // constructor; a name starting with a dot, or the constructor taking context
                    // and attributes, is not supported.
                    setLayoutManager((LayoutManager) Class.forName(attrs.getAttributeValue(i)).getConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        manager.list = this;
        removeAllViews();
        scroller = manager.makeScroller(getContext());
        box = manager.makeBox(getContext());
        scroller.addView(box);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Scrolling near the end makes more rows; the listeners hear of it once the scrolling stops.
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (!manager.f() && y + 2 * v.getHeight() >= box.getHeight()) {
                wanted += STEP;
                fill();
            }
            moved();
            removeCallbacks(idle);
            postDelayed(idle, 100);
        });
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.list = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.list = this;
        }
        wanted = STEP;
        rebuild();
    }

    /** Adds a scroll listener. */
    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    /** Scrolls smoothly until the row at the position is at the list's start. */
    public void b0(int position) {
        if (box == null || adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        wanted = Math.max(wanted, position + 1);
        fill();
        glideTo(layout.offsetOf(position));
    }

    void glideTo(int offset) {
        // A fixed 250 ms animation of the scroll view, rather than the distance-based speed of
        // androidx smooth scrolling.
        ObjectAnimator.ofInt(scroller, layout.f() ? "scrollX" : "scrollY", offset).setDuration(250).start();
    }

    /** Drops every row and makes them again from the adapter. */
    void rebuild() {
        if (box != null) {
            box.removeAllViews();
            fill();
        }
    }

    /** Binds the rows again, keeping their views and holders as the real list reuses them, drops those past the end and makes the missing ones. */
    void rebind() {
        for (int i = box == null ? -1 : box.getChildCount() - 1; i >= 0; i--) {
            ViewHolder holder = (ViewHolder) box.getChildAt(i).getTag();
            if (holder.position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, holder.position);
            } else {
                box.removeViewAt(i);
            }
        }
        fill();
    }

    /** Makes and binds the rows still missing: all of a sideways list, the wanted ones of an up-down list. */
    void fill() {
        if (box == null || adapter == null) {
            return;
        }
        int count = layout.f() ? adapter.getItemCount() : Math.min(adapter.getItemCount(), wanted);
        for (int i = box.getChildCount(); i < count; i++) {
            // View type 0 is always passed, as this adapter has no getItemViewType, unlike
            // androidx.
            ViewHolder holder = adapter.e(this);
            holder.position = i;
            holder.itemView.setTag(holder);
            adapter.onBindViewHolder(holder, i);
            layout.addRow(box, holder.itemView);
        }
    }

    void moved() {
        layout.onRowsMoved(layout.f() ? scroller.getScrollX() : scroller.getScrollY(), box.getChildAt(0));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (layout == null) {
            return;
        }
        moved();
        // An up-down list shorter than two screens gets more rows while the adapter has items.
        if (!layout.f() && adapter != null && box.getHeight() < 2 * getHeight() && box.getChildCount() < adapter.getItemCount()) {
            wanted = box.getChildCount() + STEP;
            post(this::fill);
        }
    }

    /** A row's holder: its view and the position it shows. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position this row shows. */
        public final int c() {
            return position;
        }

        /**
         * Unlike androidx, the position is fixed when the row is made and never shifts with
         * inserted or removed items.
         */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** ViewHolder under its other name. */
    public abstract static class a0_2 extends ViewHolder {
        public a0_2(View itemView) {
            super(itemView);
        }
    }

    /** Gives a list its rows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        /** The change notice; here the adapter itself, whose calls redo the list's rows. */
        public final Adapter<VH> a = this;
        RecyclerView list;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        /** Makes a row. */
        public VH e(RecyclerView parent) {
            return onCreateViewHolder(parent);
        }

        public VH onCreateViewHolder(RecyclerView parent) {
            return onCreateViewHolder(parent, 0);
        }

        /**
         * Abstract in androidx; here a default that throws, so an adapter must override one of the
         * onCreateViewHolder methods.
         */
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException("The adapter makes no rows");
        }

        /** All data changed. */
        public final void c() {
            if (list != null) {
                list.rebind();
            }
        }

        /** The item at the position changed or went. */
        public final void c(int position) {
            c();
        }

        public final void notifyDataSetChanged() {
            c();
        }

        public final void refresh() {
            c();
        }
    }

    /** Adapter under its other name, with the short method names. */
    public abstract static class e_2<VH extends ViewHolder> extends Adapter<VH> {
        /** The number of items. */
        public abstract int a();

        /** Binds a row to the item at the position. */
        public abstract void d(VH holder, int position);

        @Override
        public final int getItemCount() {
            return a();
        }

        @Override
        public final void onBindViewHolder(VH holder, int position) {
            d(holder, position);
        }
    }

    /** Lays a list's rows out; LayoutManager is its other name. */
    public abstract static class m_2 {
        RecyclerView list;

        /** Whether the list scrolls sideways. */
        public boolean f() {
            return false;
        }

        /** Whether the list scrolls up and down. */
        public boolean g() {
            return false;
        }

        /** The position a row shows. */
        public static int J(View row) {
            return ((ViewHolder) row.getTag()).c();
        }

        abstract FrameLayout makeScroller(Context context);

        abstract ViewGroup makeBox(Context context);

        abstract void addRow(ViewGroup box, View row);

        /** The scroll offset that puts the row at the position at the list's start. */
        abstract int offsetOf(int position);

        /** Told the scroll offset and first row after each layout or scroll. */
        protected void onRowsMoved(int offset, View firstRow) {
        }
    }

    public abstract static class LayoutManager extends m_2 {
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView list, int newState) {
        }
    }
}
