package com.dralalio.musicsounds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.LayoutButtonInteractiveAudioBinding;

/**
 * One of the small buttons under the player (speed, timer, list, download, quality): an icon over
 * a label (app:bia_icon, app:bia_text). It can show a spinner in place of its icon while its action
 * runs, or a short value (e.g. the speed "1.5x") in place of the icon.
 */
public class ButtonInteractiveAudio extends FrameLayout {

    private final LayoutButtonInteractiveAudioBinding mBinding;
    /**
     * Kept so setLoading() and setValue() can put the icon back after hiding it.
     */
    private int mIconRes;

    public ButtonInteractiveAudio(Context context) {
        this(context, null);
    }

    public ButtonInteractiveAudio(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonInteractiveAudio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutButtonInteractiveAudioBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonInteractiveAudio);
        // 0 when app:bia_icon is not set, which leaves the label with no top icon.
        setIcon(a.getResourceId(R.styleable.ButtonInteractiveAudio_bia_icon, 0));
        setText(a.getString(R.styleable.ButtonInteractiveAudio_bia_text));
        a.recycle();
    }

    public void setText(@Nullable CharSequence text) {
        mBinding.tvInteractive.setText(text);
    }

    public void setIcon(int iconRes) {
        mIconRes = iconRes;
        mBinding.tvInteractive.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    /** Shows a spinner in place of the icon while loading. */
    public void setLoading(boolean loading) {
        mBinding.spinKit.setVisibility(loading ? VISIBLE : GONE);
        // The icon is removed rather than hidden so the spinner takes its place. setLoading(false)
        // puts mIconRes back even while a value is shown.
        mBinding.tvInteractive.setCompoundDrawablesWithIntrinsicBounds(0, loading ? 0 : mIconRes, 0, 0);
    }

    public boolean isLoading() {
        // Loading is read from the spinner's visibility; there is no separate flag.
        return mBinding.spinKit.getVisibility() == VISIBLE;
    }

    /** A highlighted button (e.g. the timer while it runs) has its label in the primary colour. */
    public void setHighlighted(boolean highlighted) {
        // The selected state is set too, so state-based drawables on this view follow the
        // highlight.
        setSelected(highlighted);
        mBinding.tvInteractive.setTextColor(ContextCompat.getColor(getContext(),
                highlighted ? R.color.primary : R.color.VZ_Text_content));
    }

    /** Shows a short value (e.g. "1.5x") in place of the icon; null or empty brings the icon back. */
    public void setValue(@Nullable CharSequence value) {
        boolean show = value != null && value.length() > 0;
        mBinding.tvSpeed.setText(value);
        mBinding.tvSpeed.setVisibility(show ? VISIBLE : GONE);
        // Like setLoading(), this brings back mIconRes when cleared, so each can undo the other's
        // hiding of the icon.
        mBinding.tvInteractive.setCompoundDrawablesWithIntrinsicBounds(0, show ? 0 : mIconRes, 0, 0);
    }
}
