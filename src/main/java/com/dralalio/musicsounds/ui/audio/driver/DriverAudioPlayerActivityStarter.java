/*
 * Starts DriverAudioPlayerActivity with a plain explicit intent and nothing else.
 */
package com.dralalio.musicsounds.ui.audio.driver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * DriverAudioPlayerActivity takes no extras: it shows the audio that plays.
 */
public final class DriverAudioPlayerActivityStarter {

    /**
     * The intent has no extras or flags; start passes it straight to the given context.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, DriverAudioPlayerActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(getIntent(context));
    }

    /**
     * Left empty because there are no arguments to copy into the activity or back out.
     */
    public static void fill(@NonNull DriverAudioPlayerActivity target) {
    }

    public static void save(@NonNull DriverAudioPlayerActivity target) {
    }
}
