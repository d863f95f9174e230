/*
 * Inflates a row of two texts and fills it from its XML attributes. The setters can later replace
 * either side, and only the right side can be read back.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomHorizontalPaymentTextBinding;

/**
 * One row of a payment receipt: a label on the left (app:payment_label) and its value on the
 * right (app:payment_value, or set by the screen).
 */
public class HorizontalPaymentTextCustom extends FrameLayout {

    private final CustomHorizontalPaymentTextBinding mBinding;

    public HorizontalPaymentTextCustom(Context context) {
        this(context, null);
    }

    public HorizontalPaymentTextCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPaymentTextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomHorizontalPaymentTextBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPaymentTextCustom);
        // A missing attribute gives null, which leaves that text empty.
        mBinding.tvLeft.setText(a.getString(R.styleable.HorizontalPaymentTextCustom_payment_label));
        mBinding.tvRight.setText(a.getString(R.styleable.HorizontalPaymentTextCustom_payment_value));
        // The TypedArray is recycled after both reads and is not used after this point.
        a.recycle();
    }

    public void setTextLeft(CharSequence text) {
        mBinding.tvLeft.setText(text);
    }

    public void setTextRight(CharSequence text) {
        mBinding.tvRight.setText(text);
    }

    /**
     * Returns the right text as currently shown, whether it came from XML or from setTextRight.
     */
    public CharSequence getTextRight() {
        return mBinding.tvRight.getText();
    }
}
