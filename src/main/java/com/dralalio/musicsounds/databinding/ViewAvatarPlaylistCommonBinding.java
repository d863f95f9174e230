/*
 * Gives typed access to the child views of the view_avatar_playlist_common layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * and builds the holder only when all of them are found; otherwise it throws, naming the first id
 * it could not find. The root must be a RelativeLayout, and it is stored both as the private root
 * and as rlContainerAvatar.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

public final class ViewAvatarPlaylistCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvContainerAvatar;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView ivNumber;

  @NonNull
  public final PlayListTypeViewCustom playListTypeView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlContainerAvatar;

  private ViewAvatarPlaylistCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvContainerAvatar, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView ivNumber, @NonNull PlayListTypeViewCustom playListTypeView,
      @NonNull RelativeLayout rlContainerAvatar) {
    this.rootView = rootView;
    this.cvContainerAvatar = cvContainerAvatar;
    this.imgAvatar = imgAvatar;
    this.ivNumber = ivNumber;
    this.playListTypeView = playListTypeView;
    this.rlContainerAvatar = rlContainerAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarPlaylistCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns no layout attributes on the layout's root element into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarPlaylistCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it while the add
    // happens below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_avatar_playlist_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarPlaylistCommonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if imgAvatar and ivNumber are both missing, the
      // message names imgAvatar.
      id = R.id.cvContainerAvatar;
      CardView cvContainerAvatar = rootView.findViewById(id);
      if (cvContainerAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      AppCompatImageView ivNumber = rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.playListTypeView;
      PlayListTypeViewCustom playListTypeView = rootView.findViewById(id);
      if (playListTypeView == null) {
        break missingId;
      }

      // Both casts run only after every lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlContainerAvatar = (RelativeLayout) rootView;

      return new ViewAvatarPlaylistCommonBinding((RelativeLayout) rootView, cvContainerAvatar,
          imgAvatar, ivNumber, playListTypeView, rlContainerAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
