/*
 * Binds the views of item_audio_home_latest_horizontal: two avatar images and a playlist-type view
 * inside a SquareLayout root. The root is also exposed as viewAudioLatest. The inflate overloads
 * create the tree, and bind resolves the three children in order, then reuses the root for the
 * last field. A missing child ends binding with an exception naming its id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.dralalio.musicsounds.view.SquareLayout;

public final class ItemAudioHomeLatestHorizontalBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  /**
   * Declared as a plain ImageView, unlike the rounded custom view used for the playlist avatar, so
   * any ImageView subclass with this id will bind.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RoundImageViewCustom imgPlaylistAvatar;

  @NonNull
  public final PlayListTypeViewCustom playListTypeView;

  @NonNull
  public final SquareLayout viewAudioLatest;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private ItemAudioHomeLatestHorizontalBinding(@NonNull SquareLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull RoundImageViewCustom imgPlaylistAvatar,
      @NonNull PlayListTypeViewCustom playListTypeView, @NonNull SquareLayout viewAudioLatest) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgPlaylistAvatar = imgPlaylistAvatar;
    this.playListTypeView = playListTypeView;
    this.viewAudioLatest = viewAudioLatest;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioHomeLatestHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioHomeLatestHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent gives layout params, and a manual addView
    // follows when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_home_latest_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioHomeLatestHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in field order. If playListTypeView is missing, for example, both avatars
    // were already found, and the message names playListTypeView.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgPlaylistAvatar;
      RoundImageViewCustom imgPlaylistAvatar = rootView.findViewById(id);
      if (imgPlaylistAvatar == null) {
        break missingId;
      }

      id = R.id.playListTypeView;
      PlayListTypeViewCustom playListTypeView = rootView.findViewById(id);
      if (playListTypeView == null) {
        break missingId;
      }

      // The root doubles as viewAudioLatest, so both constructor arguments below are the same
      // object, cast to SquareLayout.
      SquareLayout viewAudioLatest = (SquareLayout) rootView;

      return new ItemAudioHomeLatestHorizontalBinding((SquareLayout) rootView, imgAvatar,
          imgPlaylistAvatar, playListTypeView, viewAudioLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
