/*
 * Adds edgePadding before the first item and after the last item of a horizontal RecyclerView.
 * Every other side takes the item view's own padding as its offset. Example: 5 items, edgePadding
 * 16, view padding 4 gives item 0 left 16 and right 4, item 4 left 4 and right 16, and the rest 4
 * on each side.
 */
package com.dralalio.musicsounds.util.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeDecorator extends RecyclerView.ItemDecoration {

    private final int edgePadding;

    public EdgeDecorator(int edgePadding) {
        this.edgePadding = edgePadding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemCount = state.getItemCount();

        final int itemPosition = parent.getChildAdapterPosition(view);

        // Views without an adapter position, such as ones being removed, keep whatever offsets
        // super set.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int leftPadding, rightPadding;
        // With a single item, position 0 matches this branch first, so only its left side gets
        // edgePadding.
        if (itemPosition == 0) {
            // first item
            leftPadding = edgePadding;
            rightPadding = view.getPaddingRight();
        } else if (itemCount > 0 && itemPosition == itemCount - 1) {
            // last item
            leftPadding = view.getPaddingLeft();
            rightPadding = edgePadding;
        } else {
            // other
            leftPadding = view.getPaddingLeft();
            rightPadding = view.getPaddingRight();
        }
        // store
        outRect.set(leftPadding, view.getPaddingTop(), rightPadding, view.getPaddingBottom());
    }
}
