/*
 * Builds the intents that open AudioPlayerActivity and moves their extras into and out of the
 * activity's fields. The three getIntent overloads each put a different set of the three keys, and
 * each start overload wraps the matching one in startActivity. fill copies only the keys the
 * intent carries into the target, so fields whose key is missing keep their current values. save
 * writes all three fields back into the activity's own intent, so a later fill on that intent
 * reads them again.
 */
package com.dralalio.musicsounds.ui.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dralalio.musicsounds.model.custom.AudioPlayData;

/**
 * Extras of AudioPlayerActivity: what to play (a list with its start position, or one audio's id)
 * and where it was started from (AudioPlayControlManager.FROM_*). Without either the player shows
 * what plays now.
 */
public final class AudioPlayerActivityStarter {
    /**
     * The three keys are shared by getIntent, fill and save; renaming one in only one place would
     * make that extra go unread.
     */
    private static final String M_AUDIO_PLAY_DATA_KEY = "com.dralalio.musicsounds.ui.audio.mAudioPlayDataStarterKey";
    private static final String M_FROM_TYPE_KEY = "com.dralalio.musicsounds.ui.audio.mFromTypeStarterKey";
    private static final String M_AUDIO_ID_KEY = "com.dralalio.musicsounds.ui.audio.mAudioIdStarterKey";

    /**
     * List form: sets the play data and origin but no audio id, so fill leaves mAudioId as it was.
     */
    public static Intent getIntent(Context context, AudioPlayData mAudioPlayData, int mFromType) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.putExtra(M_AUDIO_PLAY_DATA_KEY, mAudioPlayData);
        intent.putExtra(M_FROM_TYPE_KEY, mFromType);
        return intent;
    }

    /**
     * Single-audio form: sets the id and origin but no play data.
     */
    public static Intent getIntent(Context context, String mAudioId, int mFromType) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.putExtra(M_AUDIO_ID_KEY, mAudioId);
        intent.putExtra(M_FROM_TYPE_KEY, mFromType);
        return intent;
    }

    /**
     * With no extras, getExtras returns null, so fill returns at once and every field keeps its
     * default.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, AudioPlayerActivity.class);
    }

    public static void start(Context context, AudioPlayData mAudioPlayData, int mFromType) {
        context.startActivity(getIntent(context, mAudioPlayData, mFromType));
    }

    public static void start(Context context, String mAudioId, int mFromType) {
        context.startActivity(getIntent(context, mAudioId, mFromType));
    }

    public static void start(Context context) {
        context.startActivity(getIntent(context));
    }

    public static void fill(@NonNull AudioPlayerActivity target) {
        Bundle extras_ = target.getIntent().getExtras();
        if (extras_ == null) {
            return;
        }
        // Each containsKey check lets a missing key leave its field alone, but a key stored with a
        // null value (as save can write) sets the field to null.
        if (extras_.containsKey(M_AUDIO_PLAY_DATA_KEY)) {
            target.mAudioPlayData = extras_.getParcelable(M_AUDIO_PLAY_DATA_KEY);
        }
        if (extras_.containsKey(M_FROM_TYPE_KEY)) {
            target.mFromType = extras_.getInt(M_FROM_TYPE_KEY);
        }
        if (extras_.containsKey(M_AUDIO_ID_KEY)) {
            target.mAudioId = extras_.getString(M_AUDIO_ID_KEY);
        }
    }

    /**
     * All three keys are written even when a field is null; putExtras merges them into the
     * intent's existing extras, replacing the same keys.
     */
    public static void save(@NonNull AudioPlayerActivity target) {
        Bundle extras_ = new Bundle();
        extras_.putParcelable(M_AUDIO_PLAY_DATA_KEY, target.mAudioPlayData);
        extras_.putInt(M_FROM_TYPE_KEY, target.mFromType);
        extras_.putString(M_AUDIO_ID_KEY, target.mAudioId);
        target.getIntent().putExtras(extras_);
    }
}
