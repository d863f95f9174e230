/*
 * Binds the views of item_audio_home_horizontal: a rounded avatar and a square playlist view
 * inside a FrameLayout root, with the root also exposed as the audio segment. bind checks the
 * avatar first, then takes the segment from the root, then checks the playlist view. The first
 * missing id ends binding with a NullPointerException that names it.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.dralalio.musicsounds.view.SquareLayout;

public final class ItemAudioHomeHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageViewCustom imgAvatar;

  /**
   * The same object as the root; bind takes it by casting the root rather than by searching.
   */
  @NonNull
  public final FrameLayout layoutAudioSegment;

  @NonNull
  public final SquareLayout viewPlaylist;

  private ItemAudioHomeHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageViewCustom imgAvatar, @NonNull FrameLayout layoutAudioSegment,
      @NonNull SquareLayout viewPlaylist) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.layoutAudioSegment = layoutAudioSegment;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_home_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioHomeHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAvatar;
      RoundImageViewCustom imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // This step cannot fail with a missing view, so id is left unchanged; a root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout layoutAudioSegment = (FrameLayout) rootView;

      // Setting id again here ensures that a missing viewPlaylist is reported by its own name, not
      // as imgAvatar.
      id = R.id.viewPlaylist;
      SquareLayout viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }

      return new ItemAudioHomeHorizontalBinding((FrameLayout) rootView, imgAvatar,
          layoutAudioSegment, viewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
