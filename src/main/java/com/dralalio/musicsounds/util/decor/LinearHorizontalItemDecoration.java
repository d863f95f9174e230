/*
 * Spaces horizontal list items. Every item gets mSpace on its right, and every item except
 * position 0 also gets it on its left. With space 8, the first item has 0 and 8, and neighbours
 * sit 16 apart.
 */
package com.dralalio.musicsounds.util.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearHorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public LinearHorizontalItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = mSpace;
        }
        outRect.right = mSpace;
    }

}
