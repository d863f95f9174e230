/*
 * Wraps an inflated layout of five tappable controls. Each control forwards to one callback of a
 * single optional listener, and a tap with no listener does nothing. The play state is set from
 * outside through setPlaying and changes only the play button's icon and label. A tap does not
 * toggle it, so the icon changes only when the owner calls setPlaying.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomDriverPlayerControlBinding;

/**
 * The large controls of the driving-mode player: play/pause, previous/next audio and 15-second
 * seeks. Taps reach the {@link DriverControllerListener}.
 */
public class DriverPlayerControllerCustom extends FrameLayout {

    public interface DriverControllerListener {
        void onClickPlay();

        void onClickNext();

        void onClickPrevious();

        void onClickSeekNext();

        void onClickSeekPrevious();
    }

    private final CustomDriverPlayerControlBinding mBinding;
    @Nullable
    private DriverControllerListener mListener;
    /**
     * Mirrors the last value passed to setPlaying and starts as false.
     */
    private boolean mPlaying;

    public DriverPlayerControllerCustom(Context context) {
        this(context, null);
    }

    public DriverPlayerControllerCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverPlayerControllerCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomDriverPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.imgPlay.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickPlay();
        });
        // Next and previous listen on their wrapper frames rather than on inner icons.
        mBinding.flNextWrapper.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickNext();
        });
        mBinding.flPreviousWrapper.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickPrevious();
        });
        mBinding.flSeekNext.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSeekNext();
        });
        mBinding.flSeekPrevious.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSeekPrevious();
        });
    }

    /**
     * Passing null detaches the listener, after which taps are ignored.
     */
    public void setListener(@Nullable DriverControllerListener listener) {
        mListener = listener;
    }

    /** The play button shows pause while playing, play otherwise. */
    public void setPlaying(boolean playing) {
        mPlaying = playing;
        mBinding.imgPlay.setImageResource(playing ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        // The content description follows the icon, so screen readers announce the action the next
        // tap asks for.
        mBinding.imgPlay.setContentDescription(getContext().getString(playing ? R.string.pause : R.string.play));
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
