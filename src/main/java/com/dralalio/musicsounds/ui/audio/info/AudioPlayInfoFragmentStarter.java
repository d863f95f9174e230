/*
 * Carries a fragment's Audio as a Parcelable in its arguments Bundle under a single key:
 * newInstance writes it, fill reads it into mAudio, and save writes mAudio back.
 */
package com.dralalio.musicsounds.ui.audio.info;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dralalio.musicsounds.model.remote.Audio;

/**
 * Argument of AudioPlayInfoFragment: the audio its page shows.
 */
public final class AudioPlayInfoFragmentStarter {
    /**
     * The key is qualified with the package name to keep it apart from other argument keys.
     */
    private static final String M_AUDIO_KEY = "com.dralalio.musicsounds.ui.audio.info.mAudioStarterKey";

    public static AudioPlayInfoFragment newInstance(Audio mAudio) {
        AudioPlayInfoFragment fragment = new AudioPlayInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(M_AUDIO_KEY, mAudio);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull AudioPlayInfoFragment target) {
        Bundle extras_ = target.getArguments();
        // Missing arguments or a missing key leave mAudio as it already is.
        if (extras_ != null && extras_.containsKey(M_AUDIO_KEY)) {
            target.mAudio = extras_.getParcelable(M_AUDIO_KEY);
        }
    }

    public static void save(@NonNull AudioPlayInfoFragment target) {
        Bundle extras_ = new Bundle();
        extras_.putParcelable(M_AUDIO_KEY, target.mAudio);
        // The values are merged into the existing arguments, so getArguments() must not be null,
        // as is the case for fragments made by newInstance.
        target.getArguments().putAll(extras_);
    }
}
