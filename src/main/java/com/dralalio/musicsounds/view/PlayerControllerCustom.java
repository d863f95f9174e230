/*
 * The main player control panel: it forwards each button tap to one listener and shows the state
 * the player pushes in. The seek bar is the only two-way control. While the user drags it,
 * mTracking is true, setProgress updates only the total time, and the current-time label follows
 * the thumb instead. On release the chosen position goes to onSeekTo. The seek bar works directly
 * in milliseconds, and times and speeds are formatted by the static helpers of
 * PlayerAdvanceControllerCustom.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomPlayerControlBinding;

/**
 * The player's controls: the seek bar with the time played and the length, play/pause (with a
 * spinner while buffering), previous/next audio, 15-second seeks, the repeat mode and the speed,
 * timer, list, download and quality buttons. Taps and seeks reach the
 * {@link PlayerControllerListener}.
 */
public class PlayerControllerCustom extends FrameLayout {

    public interface PlayerControllerListener {
        void onClickPlay();

        void onClickNext();

        void onClickPrevious();

        void onClickNext15s();

        void onClickPrevious15s();

        void onSeekTo(long positionMs);

        void onClickSpeed();

        void onClickTimer();

        void onClickList();

        void onClickDownload();

        void onClickQuality();

        void onClickRepeatMode();
    }

    private final CustomPlayerControlBinding mBinding;
    @Nullable
    private PlayerControllerListener mListener;
    /**
     * True from the start to the end of a user drag on the seek bar. setProgress reads it so
     * player updates do not move the thumb from under the finger.
     */
    private boolean mTracking;
    /**
     * Only mirrors the last setPlaying value for isPlaying. A tap on play just tells the listener,
     * so the icon changes only when setPlaying is called back.
     */
    private boolean mPlaying;

    public PlayerControllerCustom(Context context) {
        this(context, null);
    }

    public PlayerControllerCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControllerCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomPlayerControlBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.imgPlay.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickPlay();
        });
        mBinding.flNextWrapper.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickNext();
        });
        mBinding.flPreviousWrapper.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickPrevious();
        });
        mBinding.ivNext15s.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickNext15s();
        });
        mBinding.ivPrevious15s.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickPrevious15s();
        });
        mBinding.tvRepeatMode.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickRepeatMode();
        });
        mBinding.btnSpeed.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSpeed();
        });
        mBinding.btnTimer.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickTimer();
        });
        mBinding.btnList.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickList();
        });
        mBinding.btnDownload.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickDownload();
        });
        mBinding.btnQuality.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickQuality();
        });
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here, because setProgress sets the label
                // itself. Progress is in milliseconds since the max is the duration in ms.
                if (fromUser) mBinding.tvCurrentDuration.setText(PlayerAdvanceControllerCustom.formatDuration(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before the callback, so a setProgress call made
                // synchronously inside onSeekTo already moves the thumb.
                mTracking = false;
                // The seek is sent once on release, not on every move; the int progress is widened
                // to long milliseconds.
                if (mListener != null) mListener.onSeekTo(seekBar.getProgress());
            }
        });
    }

    public void setListener(@Nullable PlayerControllerListener listener) {
        mListener = listener;
    }

    /** The play button shows pause while playing, play otherwise. */
    public void setPlaying(boolean playing) {
        mPlaying = playing;
        mBinding.imgPlay.setImageResource(playing ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        mBinding.imgPlay.setContentDescription(getContext().getString(playing ? R.string.pause : R.string.play));
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Shows the spinner over the play button while the audio buffers. */
    public void setLoading(boolean loading) {
        mBinding.progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    /** Moves the seek bar (not while the user drags it) and shows the times as "mm:ss". */
    public void setProgress(long durationMs, long positionMs, long bufferedMs) {
        mBinding.tvTotalDuration.setText(PlayerAdvanceControllerCustom.formatDuration(durationMs));
        // Returns before touching the bar during a drag, but only after the total time has been
        // updated.
        if (mTracking) return;
        // SeekBar takes int, so the duration is clamped to 0..Integer.MAX_VALUE before the cast; a
        // negative duration gives max 0.
        int max = (int) Math.max(0, Math.min(Integer.MAX_VALUE, durationMs));
        mBinding.seekBar.setMax(max);
        // Position and buffer are clamped into 0..max. With a duration of 180,000, a position of
        // 200,000 sits at 180,000 and a buffered -1 at 0, while the label below uses the unclamped
        // position and shows 03:20.
        mBinding.seekBar.setProgress((int) Math.max(0, Math.min(max, positionMs)));
        mBinding.seekBar.setSecondaryProgress((int) Math.max(0, Math.min(max, bufferedMs)));
        mBinding.tvCurrentDuration.setText(PlayerAdvanceControllerCustom.formatDuration(positionMs));
    }

    /** Shows the speed on its button, e.g. "1.5x". */
    public void setSpeed(float speed) {
        // Same text as the advance controller's speed label, e.g. "1.5x" for 1.5f.
        mBinding.btnSpeed.setValue(PlayerAdvanceControllerCustom.formatSpeed(getContext(), speed));
    }

    /** The timer button is highlighted while a sleep timer runs. */
    public void setTimerActive(boolean active) {
        mBinding.btnTimer.setHighlighted(active);
    }

    /** {@link PlayerAdvanceControllerCustom#REPEAT_OFF}, REPEAT_ONE or REPEAT_ALL. */
    public void setRepeatMode(int mode) {
        // Only the label changes; any code other than REPEAT_ONE or REPEAT_ALL shows the off text.
        mBinding.tvRepeatMode.setText(mode == PlayerAdvanceControllerCustom.REPEAT_ONE ? R.string.repeat_one
                : mode == PlayerAdvanceControllerCustom.REPEAT_ALL ? R.string.repeat_all : R.string.repeat_off);
    }

    /**
     * Gives callers the inflated views for controls this class has no setter for. Changes made
     * through it bypass mPlaying and mTracking.
     */
    public CustomPlayerControlBinding getBinding() {
        return mBinding;
    }
}
