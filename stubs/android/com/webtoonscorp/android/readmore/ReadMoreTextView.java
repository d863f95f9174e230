// Stand-in for the webtoonscorp ReadMoreTextView library, which no registry serves: the app only
// declares it in a view binding. Shows its text cut to a few lines with an ellipsis and expands or
// collapses it on each click.
package com.webtoonscorp.android.readmore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    /**
     * Fixed line count, no read-more label; the library configures both by attribute.
     */
    private static final int COLLAPSED_LINES = 3;

    private boolean mExpanded;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        applyState();
    }

    @Override
    public boolean performClick() {
        mExpanded = !mExpanded;
        applyState();
        return super.performClick();
    }

    private void applyState() {
        if (mExpanded) {
            setEllipsize(null);
            setMaxLines(Integer.MAX_VALUE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
            setMaxLines(COLLAPSED_LINES);
        }
    }
}
