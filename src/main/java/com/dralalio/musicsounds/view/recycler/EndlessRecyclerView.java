package com.dralalio.musicsounds.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView that asks its {@link OnLoadMoreListener} for the next page when the user scrolls
 * to its last rows. One request is made at a time: the owner answers each with
 * {@link #setLoading(ScrollType)}, IN_PROGRESS when more pages may follow, DONE when the list is
 * complete (no further requests), ERROR when the page failed (the next scroll to the end tries
 * again).
 */
public class EndlessRecyclerView extends RecyclerView {

    /** The state of paging, as the owner reports it after each page. */
    public enum ScrollType {
        IN_PROGRESS,
        DONE,
        ERROR
    }

    public interface OnLoadMoreListener {
        void onLoadMore(EndlessRecyclerView view);
    }

    /** How many rows before the end a scroll starts the next request. */
    private static final int VISIBLE_THRESHOLD = 2;

    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * The view starts as IN_PROGRESS, so the first scroll to the end can request a page.
     */
    private ScrollType mScrollType = ScrollType.IN_PROGRESS;
    /**
     * This is set when a request is made and cleared only by setLoading. While it is set, no
     * further request is made.
     */
    private boolean mWaiting;

    public EndlessRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with 0, 0 after a layout. Only real scrolls
                // are checked, so a list shorter than the screen requests nothing until it is
                // scrolled.
                if (dx != 0 || dy != 0) checkLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /** Ends the pending request and sets what a later scroll to the end does. */
    public void setLoading(@NonNull ScrollType scrollType) {
        mScrollType = scrollType;
        // Every answer clears the wait, including ERROR, so the next scroll to the end tries
        // again. DONE stops requests through checkLoadMore.
        mWaiting = false;
    }

    public ScrollType getScrollType() {
        return mScrollType;
    }

    /** True while a request made by this view has not been answered with setLoading. */
    public boolean isLoading() {
        return mWaiting;
    }

    private void checkLoadMore() {
        if (mOnLoadMoreListener == null || mWaiting || mScrollType == ScrollType.DONE) return;
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (layoutManager == null || adapter == null) return;
        int itemCount = adapter.getItemCount();
        int lastVisible = lastVisiblePosition(layoutManager);
        // With 20 items and a threshold of 2, a request fires once the last visible position
        // reaches 17. An empty adapter never fires.
        if (itemCount > 0 && lastVisible >= itemCount - 1 - VISIBLE_THRESHOLD) {
            // The flag is set before the callback, so a scroll during onLoadMore cannot start a
            // second request.
            mWaiting = true;
            mOnLoadMoreListener.onLoadMore(this);
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            // Each span ends at a different position, so the furthest one counts. Passing null
            // lets the layout manager allocate the array.
            for (int p : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        // Any other layout manager reports NO_POSITION.
        return NO_POSITION;
    }
}
