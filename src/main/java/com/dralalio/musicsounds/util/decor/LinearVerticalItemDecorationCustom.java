/*
 * Adds vertical spacing only from mStartPosition onward. With startPosition 2 and space 10, items
 * 0 and 1 get no offset and item 2 gets only bottom 10. Item 3 gets top and bottom 10, so 20
 * separates items 2 and 3.
 */
package com.dralalio.musicsounds.util.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearVerticalItemDecorationCustom extends RecyclerView.ItemDecoration {

    private int mSpace;
    private int mStartPosition;

    public LinearVerticalItemDecorationCustom(int space, int startPosition) {
        mSpace = space;
        mStartPosition = startPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) is below any non-negative start, so such views get no offset.
        if (position >= mStartPosition) {
            if (position != mStartPosition) {
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        }
    }

}
