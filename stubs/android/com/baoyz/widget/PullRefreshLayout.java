// Stand-in for the baoyz PullRefreshLayout library, which no registry serves: only the members this
// app calls. The pull gesture, spinner and refreshing state come from androidx SwipeRefreshLayout.
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullRefreshLayout extends SwipeRefreshLayout {
    /** The material circle spinner, the look SwipeRefreshLayout draws. */
    public static final int STYLE_MATERIAL = 0;

    /**
     * Called when the user pulls far enough to refresh. It extends SwipeRefreshLayout's listener, so
     * the inherited setOnRefreshListener takes it as well as plain lambdas.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        @Override
        void onRefresh();
    }

    public PullRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public PullRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Chooses the indicator drawing. SwipeRefreshLayout draws only the material spinner, which is
     * the style this app asks for (STYLE_MATERIAL, 0), so there is nothing to switch.
     */
    public void setRefreshStyle(int type) {
    }
}
