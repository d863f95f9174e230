package com.dralalio.musicsounds.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls sideways (marquee) when it is longer than the view, without
 * needing focus: the name of the audio on the player.
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        // Passes the platform text style so the usual TextView defaults still apply.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        // Being selected is what starts the marquee without touch or focus.
        setSelected(true);
    }

    /** The marquee of a TextView runs only while it is focused or selected; this one always is. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
