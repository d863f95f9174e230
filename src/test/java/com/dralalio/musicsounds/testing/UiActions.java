package com.dralalio.musicsounds.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * What a user does on a screen, for screen tests: pull a list to refresh, scroll it to its end, and
 * find a text that the screen shows. Shared: others add to it.
 */
public final class UiActions {
    private UiActions() {
    }

    /** Pulls the layout down: it shows its spinner and tells its listener to refresh. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // setRefreshing alone does not call the listener, so the private field is read through
            // reflection. If the field is renamed, the lookup throws and the test fails. A layout
            // with no listener makes onRefresh fail with a null.
            Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            // The spinner is shown before onRefresh, in the order a real pull produces.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the list to its last row and lets it lay out, as a fling to the end does. */
    public static void scrollToEnd(RecyclerView list) {
        // A fixed 1080x1920 measure and layout gives the list rows and a viewport to scroll
        // within.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The second layout applies the pending scroll position. The 10 px scroll then sends a
        // scroll event to listeners.
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 10);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Shows the last row in a window only a few rows high, then scrolls a little back: a scroll
     * that moves the list even when all its rows would fit the full window (where a fling to the
     * end moves nothing, and a list that loads more on scroll is not told).
     */
    public static void scrollNearEnd(RecyclerView list) {
        // A window only 400 px high cannot hold all the rows, so the last row really lies below
        // the fold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        // Scrolling back 10 px moves the list after the jump, so scroll listeners are told even
        // for a short list.
        list.scrollBy(0, -10);
        ShadowLooper.idleMainLooper();
    }

    /** The first shown TextView under root whose text contains text, or null. */
    public static TextView findText(View root, String text) {
        // isShown excludes views hidden directly or through an ancestor. The search is depth-first
        // and returns the first match in child order.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at position, laid out and scrolled into view, as the user sees it before a tap. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The jump applies only on the next layout, so the list is measured and laid out again.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row outside the laid-out window has no holder. The message gives the item count to
        // tell a short list from a layout problem.
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /**
     * Flings the list from where it is towards its end: unlike scrollToEnd's jump, the list scrolls
     * as far as it can and hears the scroll (load-more listeners react to scrolls).
     */
    public static void flingToEnd(RecyclerView list) {
        // Lays out only a list that has none yet, so a size set earlier is kept.
        if (list.getHeight() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        // 1,000,000 px exceeds any list here, so the scroll stops at the end.
        list.scrollBy(0, 1_000_000);
        ShadowLooper.idleMainLooper();
    }
}
