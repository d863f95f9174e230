/*
 * Exposes the image and zoom-hint text of the fragment_audio_playlist_sub_image layout, along with
 * its RelativeLayout root. The inflate overloads produce the view tree and pass it to bind. bind
 * reuses the root as coordinatorLayout and finds the two children by id before building a binding
 * with final fields.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentAudioPlaylistSubImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root view, filled by a cast in bind; this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgSubImage;

  @NonNull
  public final AppCompatTextView tvClickToZoom;

  private FragmentAudioPlaylistSubImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinatorLayout, @NonNull AppCompatImageView imgSubImage,
      @NonNull AppCompatTextView tvClickToZoom) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imgSubImage = imgSubImage;
    this.tvClickToZoom = tvClickToZoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlaylistSubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlaylistSubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only informs layout parameters. Attachment, when requested, is a
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio_playlist_sub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlaylistSubImageBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was missing; id then holds its resource id.
    int id;
    missingId: {
      // Done first and outside the id checks, so a wrong root type surfaces as ClassCastException
      // rather than as a missing-view error.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.imgSubImage;
      AppCompatImageView imgSubImage = rootView.findViewById(id);
      if (imgSubImage == null) {
        break missingId;
      }

      id = R.id.tvClickToZoom;
      AppCompatTextView tvClickToZoom = rootView.findViewById(id);
      if (tvClickToZoom == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; that cannot fail here because the same
      // cast already succeeded above.
      return new FragmentAudioPlaylistSubImageBinding((RelativeLayout) rootView, coordinatorLayout,
          imgSubImage, tvClickToZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
