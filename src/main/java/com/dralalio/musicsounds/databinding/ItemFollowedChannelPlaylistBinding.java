/*
 * Gives typed access to a playlist row laid out in a ConstraintLayout: author and title text
 * views, plus a nested playlist-avatar layout reached through its own binding class. inflate
 * creates the tree from item_followed_channel_playlist and hands it to bind. bind checks the three
 * children in field order. It throws with the name of the first missing one rather than returning
 * a partly filled holder.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemFollowedChannelPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAuthorPlaylist;

  @NonNull
  public final AppCompatTextView tvNamePlaylist;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemFollowedChannelPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAuthorPlaylist, @NonNull AppCompatTextView tvNamePlaylist,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.tvAuthorPlaylist = tvAuthorPlaylist;
    this.tvNamePlaylist = tvNamePlaylist;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedChannelPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedChannelPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_followed_channel_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedChannelPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAuthorPlaylist;
      AppCompatTextView tvAuthorPlaylist = rootView.findViewById(id);
      if (tvAuthorPlaylist == null) {
        break missingId;
      }

      id = R.id.tvNamePlaylist;
      AppCompatTextView tvNamePlaylist = rootView.findViewById(id);
      if (tvNamePlaylist == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // Runs only after viewPlaylist is known to exist, because the nested bind treats that view
      // as its own root.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // Requires the layout root to be a ConstraintLayout, matching the type getRoot returns.
      return new ItemFollowedChannelPlaylistBinding((ConstraintLayout) rootView, tvAuthorPlaylist,
          tvNamePlaylist, binding_viewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
