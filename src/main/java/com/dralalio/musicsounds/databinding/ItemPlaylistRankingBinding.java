/*
 * Binds a ranking row whose ConstraintLayout root doubles as layoutRanking, with four TextViews
 * and a nested avatar binding. After inflate optionally attaches the tree, bind casts the root and
 * checks the five children in order. It then either builds the holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemPlaylistRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRanking;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemPlaylistRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRanking, @NonNull TextView tvAuthor, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.layoutRanking = layoutRanking;
    this.tvAuthor = tvAuthor;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only supplies layout params; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_playlist_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistRankingBinding bind(@NonNull View rootView) {
    // The root itself is the layoutRanking view.
    ConstraintLayout layoutRanking = (ConstraintLayout) rootView;

    // A missing view breaks out with its id so it can be reported.
    int id;
    // The cast ahead of this block rejects a root that is not a ConstraintLayout with
    // ClassCastException before any lookup; a null root passes that cast and fails at the first
    // findViewById.
    missingId: {
      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The nested bind is reached only after tvAuthor, tvIndex, tvName, tvRating and the avatar
      // view are all found; its exceptions are not caught here.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // This cast repeats the one above and cannot fail at this point, since the same object
      // already passed it.
      return new ItemPlaylistRankingBinding((ConstraintLayout) rootView, layoutRanking, tvAuthor,
          tvIndex, tvName, tvRating, binding_viewPlaylist);
    }
    // Example: a layout lacking tvIndex breaks out with id equal to R.id.tvIndex, and tvName and
    // tvRating are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
