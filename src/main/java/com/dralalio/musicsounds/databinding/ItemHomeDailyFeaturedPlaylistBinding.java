/*
 * Wraps the item_home_daily_featured_playlist layout: three TextViews and a nested
 * ViewAvatarPlaylistCommonBinding for the included playlist view, all under a ConstraintLayout
 * root. Callers either inflate through one of the inflate overloads or wrap an already inflated
 * view with bind. Both paths run the same ordered id checks, so a returned binding always has
 * every field set.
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

public final class ItemHomeDailyFeaturedPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAudioDescription;

  @NonNull
  public final TextView tvPlayListAuthor;

  @NonNull
  public final TextView tvPlayListName;

  /**
   * This is a nested binding built by ViewAvatarPlaylistCommonBinding.bind, and only after the
   * included view has been found.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemHomeDailyFeaturedPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAudioDescription, @NonNull TextView tvPlayListAuthor,
      @NonNull TextView tvPlayListName, @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.tvAudioDescription = tvAudioDescription;
    this.tvPlayListAuthor = tvPlayListAuthor;
    this.tvPlayListName = tvPlayListName;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDailyFeaturedPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDailyFeaturedPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, and only
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_daily_featured_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDailyFeaturedPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure breaks out. If both tvPlayListAuthor and
      // viewPlaylist are absent, only tvPlayListAuthor is reported.
      id = R.id.tvAudioDescription;
      TextView tvAudioDescription = rootView.findViewById(id);
      if (tvAudioDescription == null) {
        break missingId;
      }

      id = R.id.tvPlayListAuthor;
      TextView tvPlayListAuthor = rootView.findViewById(id);
      if (tvPlayListAuthor == null) {
        break missingId;
      }

      id = R.id.tvPlayListName;
      TextView tvPlayListName = rootView.findViewById(id);
      if (tvPlayListName == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The presence check comes first, so a missing include is reported as R.id.viewPlaylist here
      // rather than failing inside the nested bind.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemHomeDailyFeaturedPlaylistBinding((ConstraintLayout) rootView,
          tvAudioDescription, tvPlayListAuthor, tvPlayListName, binding_viewPlaylist);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
