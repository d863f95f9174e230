package com.dralalio.musicsounds.ui.listen.tab_album;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class AudioSearchFragmentStarter {
    /**
     * The bundle key is namespaced with the package so it cannot clash with other argument keys.
     */
    private static final String CHOSEN_AUDIO_IDS_KEY = "com.dralalio.musicsounds.ui.listen.tab_album.chosenAudioIdsStarterKey";

    /**
     * Restores chosenAudioIds only when the key is present. With no arguments the field keeps its
     * value, which is null by default.
     */
    public static void fill(@NonNull AudioSearchFragment instance) {
        Bundle args = instance.getArguments();
        if (args == null) {
            return;
        }
        if (args.containsKey(CHOSEN_AUDIO_IDS_KEY)) {
            instance.chosenAudioIds = args.getIntArray(CHOSEN_AUDIO_IDS_KEY);
        }
    }

    /**
     * Create instance of the fragment with all arguments set.
     * @return fragment instance
     */
    @NonNull
    public static AudioSearchFragment newInstance(int[] chosenAudioIds) {
        AudioSearchFragment fragment = new AudioSearchFragment();
        Bundle args = new Bundle();
        args.putIntArray(CHOSEN_AUDIO_IDS_KEY, chosenAudioIds);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Save all arguments which are annotated with @Arg of given instance into its arguments bundle.
     * @param instance instance of fragment whose arguments should be saved
     */
    public static void save(@NonNull AudioSearchFragment instance) {
        // save copies the current array back into the existing arguments. It throws if the
        // fragment has no arguments bundle.
        Bundle args = new Bundle();
        args.putIntArray(CHOSEN_AUDIO_IDS_KEY, instance.chosenAudioIds);
        instance.getArguments().putAll(args);
    }
}
