/*
 * A ViewGroup that turns strings into text-view children and flows them left to right, starting a
 * new row when the next tag would pass the right edge. The checked state of a tag lives only in
 * the child's selected flag, which setChecked keeps in step with its background and text colour.
 * getCheckedTags and setCheckedTags therefore read and write that flag directly. onMeasure and
 * onLayout apply the same wrapping rule with the same spacing, so the measured height matches
 * where the children end up. Each tag's click handler reads mAppendMode at tap time, so changing
 * the mode also affects tags already shown.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dralalio.musicsounds.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tags laid out in rows that wrap, like words in a paragraph. In append mode
 * (app:tag_append_mode="true") a tap checks or unchecks a tag and {@link #getCheckedTags()} gives
 * the checked ones; otherwise a tap just reports the tag.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        /** A tag was tapped outside append mode. */
        void onTagClick(String tag);

        /** A tag was tapped in append mode and is now checked (selected) or not. */
        void onAppendModeTagClick(String tag, boolean selected);
    }

    /**
     * Gap in pixels between tags in a row and between rows. Like the tag paddings, it is derived
     * once from the screen density.
     */
    private final int mSpacing;
    private final int mPaddingH;
    private final int mPaddingV;
    private boolean mAppendMode;
    @Nullable
    private OnTagClickListener mListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 8 dp becomes 24 px at density 3.0; rounding keeps each gap a whole number of pixels.
        mSpacing = Math.round(8 * density);
        mPaddingH = Math.round(12 * density);
        mPaddingV = Math.round(6 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup);
        // The attribute defaults to plain mode. recycle releases the TypedArray and must come
        // after the last read.
        mAppendMode = a.getBoolean(R.styleable.TagGroup_tag_append_mode, false);
        a.recycle();
    }

    public void setOnTagClickListener(@Nullable OnTagClickListener listener) {
        mListener = listener;
    }

    public void setAppendMode(boolean appendMode) {
        mAppendMode = appendMode;
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    /** Replaces the tags; none is checked. */
    public void setTags(List<String> tags) {
        // All old children and their checked state are dropped. Tags are then added in list order,
        // duplicates included.
        removeAllViews();
        for (String tag : tags) {
            addView(createTag(tag));
        }
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is cast to TextView, so only children made by createTag are expected
            // here.
            tags.add(((TextView) getChildAt(i)).getText().toString());
        }
        return tags;
    }

    /** The checked tags, in the order shown. */
    public List<String> getCheckedTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isSelected()) tags.add(((TextView) child).getText().toString());
        }
        return tags;
    }

    /** Checks exactly the given tags (append mode). */
    public void setCheckedTags(List<String> checked) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            // Matching is by text with List.contains, so tags with the same text are checked or
            // unchecked together. Names not in the list are unchecked.
            setChecked(child, checked.contains(child.getText().toString()));
        }
    }

    private TextView createTag(String tag) {
        TextView view = new TextView(getContext());
        view.setText(tag);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        setChecked(view, false);
        view.setOnClickListener(v -> {
            if (mAppendMode) {
                // The new state is applied before the callback, so the listener already sees it
                // through isSelected and getCheckedTags. The reported name is the string captured
                // when the tag was created.
                setChecked(view, !view.isSelected());
                if (mListener != null) mListener.onAppendModeTagClick(tag, view.isSelected());
            } else if (mListener != null) {
                mListener.onTagClick(tag);
            }
        });
        return view;
    }

    private void setChecked(TextView view, boolean checked) {
        view.setSelected(checked);
        // The background and text colour always follow the selected flag, so the checked look
        // should be set only through this method.
        view.setBackgroundResource(checked ? R.drawable.bg_primary_radius_4 : R.drawable.bg_vz4_radius_4dp);
        view.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.white : R.color.mine_shaft));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit all tags stay on one row. Otherwise the room for tags is the given
        // width minus the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test lets a tag wider than the row sit alone instead of opening an empty
            // row. For example, with maxWidth 300, spacing 24 and tags of 120, 150 and 60: after
            // the first x is 144; 144+150=294 fits, so x becomes 318; then 318+60 > 300, so the
            // third tag wraps.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + mSpacing;
            // x carries a trailing spacing after each tag, so subtracting it gives the row's true
            // right edge (294 in the example).
            usedWidth = Math.max(usedWidth, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row adds no spacing below it; with no visible children the height stays 0.
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit comes from the bounds actually given. If the parent lays out at a width
        // other than the measured one, the rows can wrap differently from onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, shifted by the left padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + mSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
