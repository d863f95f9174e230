/*
 * Creates the fragment with playlistId stored in its arguments under one fixed key, and copies the
 * value between those arguments and the fragment's field.
 */
package com.dralalio.musicsounds.ui.listen.tab_download;

import android.os.Bundle;

public final class DownloadPlaylistDetailFragmentStarter {
  private static final String PLAYLIST_ID_KEY = "com.dralalio.musicsounds.ui.listen.tab_download.playlistIdStarterKey";

  public static void fill(DownloadPlaylistDetailFragment fragment) {
    Bundle bundle = fragment.getArguments();
    // Leaves the field unchanged when there are no arguments or no key.
    if (bundle != null && bundle.containsKey(PLAYLIST_ID_KEY)) {
      fragment.playlistId = bundle.getInt(PLAYLIST_ID_KEY);
    }
  }

  public static DownloadPlaylistDetailFragment newInstance(int playlistId) {
    DownloadPlaylistDetailFragment fragment = new DownloadPlaylistDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(PLAYLIST_ID_KEY, playlistId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Writes the current field back into the existing arguments bundle, so arguments must already be
   * set, as newInstance does.
   */
  public static void save(DownloadPlaylistDetailFragment fragment) {
    Bundle bundle = new Bundle();
    bundle.putInt(PLAYLIST_ID_KEY, fragment.playlistId);
    fragment.getArguments().putAll(bundle);
  }
}
