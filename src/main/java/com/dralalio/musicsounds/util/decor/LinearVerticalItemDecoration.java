/*
 * Spaces vertical list items. Every item gets mSpace below it, and every item except position 0
 * also gets it above. With space 8, the first item has top 0 and bottom 8, and neighbours sit 16
 * apart.
 */
package com.dralalio.musicsounds.util.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearVerticalItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public LinearVerticalItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = mSpace;
        }
        outRect.bottom = mSpace;
    }

}
