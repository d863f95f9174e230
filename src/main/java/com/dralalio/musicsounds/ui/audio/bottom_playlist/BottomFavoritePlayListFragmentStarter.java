/*
 * Creates BottomFavoritePlayListFragment instances with the current audio id stored in their
 * arguments Bundle, and moves that id between the Bundle and the mCurrentAudioId field.
 * newInstance writes it, fill reads it back into the field, and save writes the field's current
 * value again.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist;

import android.os.Bundle;

public final class BottomFavoritePlayListFragmentStarter {
  /**
   * The key is prefixed with the package path so it stays distinct from other argument keys.
   */
  private static final String M_CURRENT_AUDIO_ID_KEY =
      "com.dralalio.musicsounds.ui.audio.bottom_playlist.mCurrentAudioIdStarterKey";

  /**
   * Instantiates a new BottomFavoritePlayListFragment.
   */
  public static BottomFavoritePlayListFragment newInstance(int mCurrentAudioId) {
    BottomFavoritePlayListFragment fragment = new BottomFavoritePlayListFragment();

    Bundle args = new Bundle();
    args.putInt(M_CURRENT_AUDIO_ID_KEY, mCurrentAudioId);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Injects the values from the fragment's arguments into the fragment.
   *
   * @param target the target fragment
   */
  public static void fill(BottomFavoritePlayListFragment target) {
    Bundle bundle = target.getArguments();

    // With no arguments, or no key, the field keeps its current value, which is 0 for a fresh
    // instance.
    if (bundle == null) {
      return;
    }

    if (bundle.containsKey(M_CURRENT_AUDIO_ID_KEY)) {
      target.mCurrentAudioId = bundle.getInt(M_CURRENT_AUDIO_ID_KEY);
    }
  }

  public static void save(BottomFavoritePlayListFragment target) {
    Bundle bundle = new Bundle();

    bundle.putInt(M_CURRENT_AUDIO_ID_KEY, target.mCurrentAudioId);

    // Needs an existing arguments Bundle, such as the one newInstance sets. putAll overwrites the
    // stored id.
    target.getArguments().putAll(bundle);
  }
}
