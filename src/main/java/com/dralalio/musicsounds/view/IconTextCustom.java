/*
 * A horizontal row that inflates an icon-and-text layout into itself, binds its image and text
 * views, and fills them from the view's XML attributes.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralalio.musicsounds.R;

public class IconTextCustom extends LinearLayout {

    @BindView(R.id.imgLeft)
    ImageView mImgLeft;
    @BindView(R.id.tvRight)
    TextView mTvRight;

    public IconTextCustom(Context context) {
        this(context, null);
    }

    public IconTextCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.HORIZONTAL);
        initView(context, attrs);
    }

    /**
     * Inflating must come before binding, because the bound views exist only once the layout is
     * attached to this view.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_icon_text, this);
        ButterKnife.bind(this, this);

        // Attribute 0 gives the icon resource (0 when absent) and attribute 1 the text (null when
        // absent); the array is recycled once both values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextCustom);
        int iconRes = typedArray.getResourceId(0, 0);
        String text = typedArray.getString(1);
        typedArray.recycle();

        mImgLeft.setImageResource(iconRes);
        mTvRight.setText(text);
    }
}
