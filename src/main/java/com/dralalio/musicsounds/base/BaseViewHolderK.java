package com.dralalio.musicsounds.base;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the Kotlin adapters' row holders: {@link #onBind(int)} binds the row at a position;
 * {@link #throttle(Runnable)} lets one tap through and drops the taps that follow it closely.
 */
public abstract class BaseViewHolderK extends RecyclerView.ViewHolder {
    /**
     * Taps closer than this to the last accepted one are dropped.
     */
    public static final long THROTTLE_MS = 600L;
    /**
     * Shared by every holder of every list, so a tap on one row also drops taps on other rows for
     * 600 ms.
     */
    private static long sLastThrottled;

    private int mBoundPosition = RecyclerView.NO_POSITION;

    public BaseViewHolderK(@NonNull View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mBoundPosition = position;
    }

    public int getCurrentPosition() {
        int position = getAdapterPosition();
        return position != RecyclerView.NO_POSITION ? position : mBoundPosition;
    }

    public static void throttle(@NonNull Runnable action) {
        long now = SystemClock.elapsedRealtime();
        // 0 means no tap yet. Taps at 1000 and 1400 ms: the second is dropped, while one at 1600
        // passes.
        if (sLastThrottled != 0 && now >= sLastThrottled && now - sLastThrottled < THROTTLE_MS) {
            return;
        }
        sLastThrottled = now;
        action.run();
    }
}
