package com.dralalio.musicsounds.interfaces

import androidx.recyclerview.widget.RecyclerView

/**
 * A list scroll listener told when the list comes to rest after scrolling.
 */
abstract class OnRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    abstract fun onScrollIdle()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Fires on every return to rest, after a drag or a fling, not only at the list's end.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) onScrollIdle()
    }
}
