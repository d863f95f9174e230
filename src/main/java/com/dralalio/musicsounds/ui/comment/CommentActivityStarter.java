/*
 * Carries the audio id to CommentActivity as an intent extra. getIntent and start put it in, fill
 * copies it into mAudioId, and save writes it back into the activity's own intent.
 */
package com.dralalio.musicsounds.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Extra of CommentActivity: the audio whose comments it shows.
 */
public final class CommentActivityStarter {
    private static final String M_AUDIO_ID_KEY = "com.dralalio.musicsounds.ui.comment.mAudioIdStarterKey";

    public static Intent getIntent(Context context, int mAudioId) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(M_AUDIO_ID_KEY, mAudioId);
        return intent;
    }

    public static void start(Context context, int mAudioId) {
        context.startActivity(getIntent(context, mAudioId));
    }

    public static void fill(@NonNull CommentActivity target) {
        Bundle extras_ = target.getIntent().getExtras();
        // Without the extra, mAudioId keeps its prior value, which is 0 on a new activity.
        if (extras_ != null && extras_.containsKey(M_AUDIO_ID_KEY)) {
            target.mAudioId = extras_.getInt(M_AUDIO_ID_KEY);
        }
    }

    public static void save(@NonNull CommentActivity target) {
        Bundle extras_ = new Bundle();
        extras_.putInt(M_AUDIO_ID_KEY, target.mAudioId);
        // putExtras merges the bundle, replacing any old value under the same key.
        target.getIntent().putExtras(extras_);
    }
}
