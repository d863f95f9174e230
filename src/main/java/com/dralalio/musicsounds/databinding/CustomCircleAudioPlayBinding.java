/*
 * Binds the custom_circle_audio_play layout, a FrameLayout holding a CircleImageView, an ImageView
 * and a ProgressBar, to typed fields. The root doubles as flContainer. bind requires the three
 * children by id and otherwise throws with the name of the first missing id. Both inflate methods
 * finish in bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class CustomCircleAudioPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ProgressBar seekBar;

  private CustomCircleAudioPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgPlay, @NonNull ProgressBar seekBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgAvatar = imgAvatar;
    this.imgPlay = imgPlay;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_circle_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleAudioPlayBinding bind(@NonNull View rootView) {
    // The cast happens before any id lookup, so a root of another type fails with
    // ClassCastException even if all three children exist.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id;
    // Checks imgAvatar, imgPlay, then seekBar; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ProgressBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new CustomCircleAudioPlayBinding((FrameLayout) rootView, flContainer, imgAvatar,
          imgPlay, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
