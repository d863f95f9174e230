/*
 * Writes and reads an AlbumDetailFragment's playlist id in its arguments bundle under one fixed
 * key. newInstance builds the fragment with the id, save copies the current field back into the
 * existing arguments, and fill restores the field only when the key is present.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import android.os.Bundle;

public final class AlbumDetailFragmentStarter {
  private static final String M_PLAYLIST_ID_KEY = "com.dralalio.musicsounds.ui.listen.tab_album.mPlaylistIdStarterKey";

  public static AlbumDetailFragment newInstance(int mPlaylistId) {
    AlbumDetailFragment fragment = new AlbumDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(M_PLAYLIST_ID_KEY, mPlaylistId);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static void save(AlbumDetailFragment target) {
    Bundle bundle = new Bundle();
    bundle.putInt(M_PLAYLIST_ID_KEY, target.mPlaylistId);
    // Expects arguments to exist already, as newInstance sets them.
    target.getArguments().putAll(bundle);
  }

  public static void fill(AlbumDetailFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle != null && bundle.containsKey(M_PLAYLIST_ID_KEY)) {
      target.mPlaylistId = bundle.getInt(M_PLAYLIST_ID_KEY);
    }
  }
}
