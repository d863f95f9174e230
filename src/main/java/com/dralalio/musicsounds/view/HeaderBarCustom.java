/*
 * Builds a top bar from XML attributes and code. The constructor inflates the layout and applies
 * the title, right text, left image and divider from the hbTitle, hbTextRight, hbImgLeft and
 * hbShowLine attributes. It then wires six tappable parts to one optional listener. Images are
 * shown or hidden through a shared helper in which resource 0 means hidden. Every listener
 * callback has an empty default, so a screen overrides only the taps it handles.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomHeaderBarBinding;

/**
 * The bar at the top of a screen: a back image on the left, a title, and up to three images and a
 * text on the right. Taps on its parts reach the {@link HeaderBarListener}.
 */
public class HeaderBarCustom extends RelativeLayout {

    private final CustomHeaderBarBinding mBinding;
    @Nullable
    private HeaderBarListener mListener;

    public HeaderBarCustom(Context context) {
        this(context, null);
    }

    public HeaderBarCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument inflate attaches the layout's views directly to this RelativeLayout.
        mBinding = CustomHeaderBarBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderBarCustom);
        setTitle(a.getString(R.styleable.HeaderBarCustom_hbTitle));
        setTextRight(a.getString(R.styleable.HeaderBarCustom_hbTextRight));
        // Without the attribute, the left image keeps the drawable and visibility from the layout.
        // An explicit value of 0 would hide it through setImage.
        if (a.hasValue(R.styleable.HeaderBarCustom_hbImgLeft)) {
            setImgLeft(a.getResourceId(R.styleable.HeaderBarCustom_hbImgLeft, 0));
        }
        // The divider line shows unless hbShowLine is set to false.
        setShowLine(a.getBoolean(R.styleable.HeaderBarCustom_hbShowLine, true));
        // The TypedArray is recycled only after the last read and must not be used afterwards.
        a.recycle();
        mBinding.imgLeft.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickImgLeft();
        });
        mBinding.imgRight.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickImgRight();
        });
        mBinding.imgRightSecond.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickImgRightSecond();
        });
        mBinding.imgRightThird.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickImgRightThird();
        });
        mBinding.tvRight.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickTextRight();
        });
        mBinding.tvTitle.setOnClickListener(v -> {
            if (mListener != null) mListener.onCLickTitleHeaderBar();
        });
    }

    public void setHeaderBarListener(@Nullable HeaderBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mBinding.tvTitle.setText(title);
    }

    /**
     * This overload takes a string resource id, not a number to display.
     */
    public void setTitle(int titleRes) {
        mBinding.tvTitle.setText(titleRes);
    }

    public CharSequence getTitle() {
        return mBinding.tvTitle.getText();
    }

    public void setTitleColor(@ColorInt int color) {
        mBinding.tvTitle.setTextColor(color);
    }

    /** Sets the left image; 0 hides it. */
    public void setImgLeft(@DrawableRes int res) {
        setImage(mBinding.imgLeft, res);
    }

    /** Sets the right image; 0 hides it. */
    public void setImgRight(@DrawableRes int res) {
        setImage(mBinding.imgRight, res);
    }

    /**
     * Works like setImgRight but for the second right image, and 0 hides it.
     */
    public void setImgRightSecond(@DrawableRes int res) {
        setImage(mBinding.imgRightSecond, res);
    }

    /**
     * Works like setImgRight but for the third right image, and 0 hides it.
     */
    public void setImgRightThird(@DrawableRes int res) {
        setImage(mBinding.imgRightThird, res);
    }

    /** Shows a text at the right end in place of the right images; null or empty hides it. */
    public void setTextRight(@Nullable CharSequence text) {
        mBinding.tvRight.setText(text);
        mBinding.tvRight.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setShowLine(boolean show) {
        mBinding.viewLine.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * These getters expose the child views, so a screen can style them beyond what the setters
     * offer.
     */
    public ImageView getImgLeft() {
        return mBinding.imgLeft;
    }

    public TextView getTvTitle() {
        return mBinding.tvTitle;
    }

    /**
     * With res 0 the view is hidden and keeps its old drawable. Any other id sets the drawable and
     * shows the view.
     */
    private static void setImage(ImageView view, int res) {
        if (res == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(res);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Taps on the header's parts. Every callback does nothing unless overridden.
     */
    public interface HeaderBarListener {
        default void onClickImgLeft() {
        }

        default void onClickImgRight() {
        }

        default void onClickImgRightSecond() {
        }

        default void onClickImgRightThird() {
        }

        default void onClickTextRight() {
        }

        default void onCLickTitleHeaderBar() {
        }
    }
}
