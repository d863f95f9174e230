/*
 * Wraps item_me_playlist: a RelativeLayout row with a rounded avatar, an info layout, a
 * playlist-type view, four text views and a bottom divider view. Both inflate overloads funnel
 * into bind. bind finds the eight children in a fixed order and builds the binding only when all
 * are present; otherwise it throws naming the first missing id. Callers keep the returned binding
 * and use its final fields and getRoot instead of calling findViewById themselves.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public final class ItemMePlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageViewCustom imgAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final PlayListTypeViewCustom playListTypeView;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvListeningCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLineBottom;

  private ItemMePlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageViewCustom imgAvatar, @NonNull LinearLayout llInfo,
      @NonNull PlayListTypeViewCustom playListTypeView, @NonNull TextView tvAudioCount,
      @NonNull TextView tvAuthor, @NonNull TextView tvListeningCount, @NonNull TextView tvName,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.llInfo = llInfo;
    this.playListTypeView = playListTypeView;
    this.tvAudioCount = tvAudioCount;
    this.tvAuthor = tvAuthor;
    this.tvListeningCount = tvListeningCount;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the row's root; the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_me_playlist, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMePlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and its descendants, so each id must be unique within this
    // layout; with duplicates only one match is returned.
    missingId: {
      id = R.id.imgAvatar;
      RoundImageViewCustom imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.playListTypeView;
      PlayListTypeViewCustom playListTypeView = rootView.findViewById(id);
      if (playListTypeView == null) {
        break missingId;
      }

      id = R.id.tvAudioCount;
      TextView tvAudioCount = rootView.findViewById(id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvListeningCount;
      TextView tvListeningCount = rootView.findViewById(id);
      if (tvListeningCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemMePlaylistBinding((RelativeLayout) rootView, imgAvatar, llInfo, playListTypeView,
          tvAudioCount, tvAuthor, tvListeningCount, tvName, viewLineBottom);
    }
    // Reports the failed id's resource name, e.g. ending in id/tvListeningCount when that count
    // text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
