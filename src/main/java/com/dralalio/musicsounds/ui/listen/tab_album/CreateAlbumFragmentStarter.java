/*
 * Builds CreateAlbumFragment instances with their arguments in a Bundle, and moves those values
 * between the bundle and the fragment's fields. Every newInstance overload stores the type, and
 * each one adds a different mix of playlist id, name and existing ids. fill copies back only the
 * keys that are present, and save writes all four fields into the fragment's existing arguments.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import android.os.Bundle;

public final class CreateAlbumFragmentStarter {
  /**
   * newInstance, fill and save must use the same keys, or fill cannot find the values the others
   * stored.
   */
  private static final String M_CREATE_ALBUM_FROM_TYPE_KEY = "com.dralalio.musicsounds.ui.listen.tab_album.mCreateAlbumFromTypeStarterKey";

  private static final String M_PLAYLIST_ID_KEY = "com.dralalio.musicsounds.ui.listen.tab_album.mPlaylistIdStarterKey";

  private static final String M_PLAYLIST_NAME_KEY = "com.dralalio.musicsounds.ui.listen.tab_album.mPlaylistNameStarterKey";

  private static final String M_EXISTING_IDS_KEY = "com.dralalio.musicsounds.ui.listen.tab_album.mExistingIdsStarterKey";

  /**
   * Only the type is stored, so after fill the id stays 0 and the name and existing ids stay null.
   */
  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    fragment.setArguments(args);
    return fragment;
  }

  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, int mPlaylistId) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putInt(M_PLAYLIST_ID_KEY, mPlaylistId);
    fragment.setArguments(args);
    return fragment;
  }

  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, int mPlaylistId,
                                                String mPlaylistName) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putInt(M_PLAYLIST_ID_KEY, mPlaylistId);
    args.putString(M_PLAYLIST_NAME_KEY, mPlaylistName);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The only overload that sets all four arguments.
   */
  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, int mPlaylistId,
                                                String mPlaylistName, int[] mExistingIds) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putInt(M_PLAYLIST_ID_KEY, mPlaylistId);
    args.putString(M_PLAYLIST_NAME_KEY, mPlaylistName);
    args.putIntArray(M_EXISTING_IDS_KEY, mExistingIds);
    fragment.setArguments(args);
    return fragment;
  }

  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, int mPlaylistId,
                                                int[] mExistingIds) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putInt(M_PLAYLIST_ID_KEY, mPlaylistId);
    args.putIntArray(M_EXISTING_IDS_KEY, mExistingIds);
    fragment.setArguments(args);
    return fragment;
  }

  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, String mPlaylistName) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putString(M_PLAYLIST_NAME_KEY, mPlaylistName);
    fragment.setArguments(args);
    return fragment;
  }

  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, String mPlaylistName,
                                                int[] mExistingIds) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putString(M_PLAYLIST_NAME_KEY, mPlaylistName);
    args.putIntArray(M_EXISTING_IDS_KEY, mExistingIds);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Stores the type and existing ids without a playlist id or name.
   */
  public static CreateAlbumFragment newInstance(int mCreateAlbumFromType, int[] mExistingIds) {
    CreateAlbumFragment fragment = new CreateAlbumFragment();
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, mCreateAlbumFromType);
    args.putIntArray(M_EXISTING_IDS_KEY, mExistingIds);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Copies each key that is present into its field and leaves missing ones unchanged, so a
   * fragment from newInstance(0, "Mix") keeps playlistId 0 and existingIds null. Null arguments
   * change nothing.
   */
  public static void fill(CreateAlbumFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey(M_CREATE_ALBUM_FROM_TYPE_KEY)) {
      fragment.createAlbumFromType = args.getInt(M_CREATE_ALBUM_FROM_TYPE_KEY);
    }
    if (args != null && args.containsKey(M_PLAYLIST_ID_KEY)) {
      fragment.playlistId = args.getInt(M_PLAYLIST_ID_KEY);
    }
    if (args != null && args.containsKey(M_PLAYLIST_NAME_KEY)) {
      fragment.playlistName = args.getString(M_PLAYLIST_NAME_KEY);
    }
    if (args != null && args.containsKey(M_EXISTING_IDS_KEY)) {
      fragment.existingIds = args.getIntArray(M_EXISTING_IDS_KEY);
    }
  }

  /**
   * Writes all four fields, null ones included, and overwrites the same keys in the current
   * arguments, so the fragment needs an arguments bundle already, as newInstance gives it.
   */
  public static void save(CreateAlbumFragment fragment) {
    Bundle args = new Bundle();
    args.putInt(M_CREATE_ALBUM_FROM_TYPE_KEY, fragment.createAlbumFromType);
    args.putInt(M_PLAYLIST_ID_KEY, fragment.playlistId);
    args.putString(M_PLAYLIST_NAME_KEY, fragment.playlistName);
    args.putIntArray(M_EXISTING_IDS_KEY, fragment.existingIds);
    fragment.getArguments().putAll(args);
  }
}
