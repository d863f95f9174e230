/*
 * Typed holder for the item_bookmark_horizontal layout, which combines a ProgressBar, a percentage
 * TextView and an included playlist-avatar section. inflate builds the layout and calls bind,
 * which checks the three children in order. bind wraps the included section in its own
 * ViewAvatarPlaylistCommonBinding and returns one holder, or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemBookmarkHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvListenedPercentHorizontal;

  /**
   * Stored as a nested binding rather than a plain View, so callers reach the included section's
   * children through it.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemBookmarkHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvListenedPercentHorizontal,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvListenedPercentHorizontal = tvListenedPercentHorizontal;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkHorizontalBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the shared error path after the labeled block can
    // name it.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvListenedPercentHorizontal;
      TextView tvListenedPercentHorizontal = rootView.findViewById(id);
      if (tvListenedPercentHorizontal == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The included section is bound from the view found under R.id.viewPlaylist, so its children
      // are searched only inside that view.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      return new ItemBookmarkHorizontalBinding((ConstraintLayout) rootView, progressBar,
          tvListenedPercentHorizontal, binding_viewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
