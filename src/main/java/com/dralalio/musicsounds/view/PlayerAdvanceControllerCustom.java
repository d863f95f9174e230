/*
 * A secondary player control strip that forwards taps to one listener and shows values pushed into
 * it. Click lambdas read the listener field at tap time. The player pushes progress, speed and
 * repeat mode in through the setters, which only format and display them. The static formatters
 * are also called by PlayerControllerCustom, so both player views share their output format.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.CustomPlayerAdvanceControlBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The player's second row of controls: the time played over the length, 15-second seeks back and
 * forward, the repeat mode and the playback speed. Taps reach the {@link AdvanceControllerListener}.
 */
public class PlayerAdvanceControllerCustom extends FrameLayout {

    public interface AdvanceControllerListener {
        void onClickSeekNext();

        void onClickSeekPrevious();

        void onClickRepeatMode();

        void onClickSpeed();
    }

    /**
     * Repeat codes accepted by setRepeatMode here and in PlayerControllerCustom.
     */
    public static final int REPEAT_OFF = 0;
    public static final int REPEAT_ONE = 1;
    public static final int REPEAT_ALL = 2;

    private final CustomPlayerAdvanceControlBinding mBinding;
    @Nullable
    private AdvanceControllerListener mListener;

    public PlayerAdvanceControllerCustom(Context context) {
        this(context, null);
    }

    public PlayerAdvanceControllerCustom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerAdvanceControllerCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = CustomPlayerAdvanceControlBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.flSeekNext.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSeekNext();
        });
        mBinding.flSeekPrevious.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickSeekPrevious();
        });
        // One listener is shared by the icon and the label, so a tap on either does the same
        // thing.
        OnClickListener repeat = v -> {
            if (mListener != null) mListener.onClickRepeatMode();
        };
        mBinding.imgRepeatMode.setOnClickListener(repeat);
        mBinding.tvRepeatMode.setOnClickListener(repeat);
        // The speed label and its caption likewise share one listener.
        OnClickListener speed = v -> {
            if (mListener != null) mListener.onClickSpeed();
        };
        mBinding.tvSpeedMode.setOnClickListener(speed);
        mBinding.tvSpeed.setOnClickListener(speed);
    }

    public void setListener(@Nullable AdvanceControllerListener listener) {
        mListener = listener;
    }

    /**
     * The duration comes first and the position second; the position goes to the current-time
     * label.
     */
    public void setProgress(long durationMs, long positionMs) {
        mBinding.tvCurrentDuration.setText(formatDuration(positionMs));
        mBinding.tvTotalDuration.setText(formatDuration(durationMs));
    }

    /** Shows the speed, e.g. 1.5f as "1.5x". */
    public void setSpeed(float speed) {
        mBinding.tvSpeedMode.setText(formatSpeed(getContext(), speed));
    }

    /** {@link #REPEAT_OFF}, {@link #REPEAT_ONE} or {@link #REPEAT_ALL}. */
    public void setRepeatMode(int mode) {
        // REPEAT_ONE and REPEAT_ALL share one icon and differ only in text. Off dims the icon to
        // half opacity.
        int text = mode == REPEAT_ONE ? R.string.repeat_one : mode == REPEAT_ALL ? R.string.repeat_all : R.string.repeat_off;
        mBinding.tvRepeatMode.setText(text);
        mBinding.imgRepeatMode.setImageResource(mode == REPEAT_OFF ? R.drawable.ic_player_repeat : R.drawable.ic_player_repeat_one);
        mBinding.imgRepeatMode.setAlpha(mode == REPEAT_OFF ? 0.5f : 1f);
    }

    /** "mm:ss", or "h:mm:ss" from one hour up; negative times count as 0. */
    public static String formatDuration(long ms) {
        // Integer division truncates, so 59,999 ms shows as 00:59 and never rounds up. For
        // example, 3,725,000 ms gives 3725 s, so h=1, m=125/60=2, s=5, which prints "1:02:05".
        // Because of the %3600, minutes stay below 60.
        long seconds = Math.max(0, ms) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        // Locale.US keeps ASCII digits whatever the device language.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** 1f as "1.0x", 1.25f as "1.25x". */
    public static String formatSpeed(Context context, float speed) {
        // The pattern 0.0# always keeps one decimal and adds a second only when needed, rounding
        // anything beyond. So 1.5f gives "1.5", 1.25f gives "1.25" and 0.333f gives "0.33". US
        // symbols force a dot as the separator.
        String number = new DecimalFormat("0.0#", DecimalFormatSymbols.getInstance(Locale.US)).format(speed);
        // The number is then placed into the format_speed string resource, which supplies the
        // surrounding text.
        return context.getString(R.string.format_speed, number);
    }
}
