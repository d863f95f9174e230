/*
 * A horizontal two-line button that inflates its layout into itself, binds the two text views, and
 * sets their text from the view's XML attributes.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralalio.musicsounds.R;

public class MultilineButtonCustom extends LinearLayout {
    @BindView(R.id.tvFirst)
    TextView mTvFirst;
    @BindView(R.id.tvSecond)
    TextView mTvSecond;

    public MultilineButtonCustom(Context context) {
        this(context, null);
    }

    public MultilineButtonCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultilineButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
        initView(context, attrs);
    }

    /**
     * The layout is inflated before binding so that the text views exist to be found.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_multiline_button, this);
        ButterKnife.bind(this, this);

        // Attribute 0 supplies the first line and attribute 1 the second; either is null when not
        // set, and the array is recycled once both are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultilineButtonCustom);
        String first = typedArray.getString(0);
        String second = typedArray.getString(1);
        typedArray.recycle();

        mTvFirst.setText(first);
        mTvSecond.setText(second);
    }
}
