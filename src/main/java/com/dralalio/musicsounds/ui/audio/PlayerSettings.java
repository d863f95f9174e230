package com.dralalio.musicsounds.ui.audio;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.shared.Prefs;

/**
 * The player settings the screens change and AudioPlayerService reads: the speed
 * (AUDIO_PLAYER_SPEED_MODE) and the repeat mode (AUDIO_PLAYER_REPEAT_MODE: 0 the list, 1 one
 * audio, 2 shuffle). Each change is announced on the bus, so the service and every screen follow.
 */
public final class PlayerSettings {
    static final String KEY_SPEED_MODE = "AUDIO_PLAYER_SPEED_MODE";
    static final String KEY_REPEAT_MODE = "AUDIO_PLAYER_REPEAT_MODE";
    /**
     * The order is the cycle nextSpeed walks, wrapping from the last back to the first.
     */
    private static final float[] SPEEDS = {1f, 1.25f, 1.5f, 2f, 0.75f};

    private PlayerSettings() {
    }

    public static float getSpeed() {
        Float speed = Prefs.getInstance().get(KEY_SPEED_MODE, Float.class);
        return speed == null ? 1f : speed;
    }

    /** Steps through the speeds 1, 1.25, 1.5, 2, 0.75. */
    public static void nextSpeed() {
        float speed = getSpeed();
        int next = 0;
        // The exact float compare holds because stored speeds come from SPEEDS. A stored speed not
        // in the list restarts at 1. Example: 2 is index 3, so next is 0.75; 0.75 is index 4, so
        // (4+1)%5 = 0 gives 1.
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == speed) {
                next = (i + 1) % SPEEDS.length;
            }
        }
        Prefs.getInstance().put(KEY_SPEED_MODE, SPEEDS[next]);
        App.getInstance().bus().send(new Events.AudioSpeedModeEvent());
    }

    public static int getRepeatMode() {
        Integer mode = Prefs.getInstance().get(KEY_REPEAT_MODE, Integer.class);
        return mode == null ? 0 : mode;
    }

    /** Steps through the repeat modes: the list, one audio, shuffle. */
    public static void nextRepeatMode(int changedFrom) {
        // Example: 2 (shuffle) + 1 = 3, 3 % 3 = 0 (the list).
        Prefs.getInstance().put(KEY_REPEAT_MODE, (getRepeatMode() + 1) % 3);
        App.getInstance().bus().send(new Events.AudioRepeatModeEvent(changedFrom));
    }
}
