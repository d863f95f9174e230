/*
 * Binds the activity_image_detail layout, a RelativeLayout holding a cancel icon, a hint icon and
 * a SubsamplingScaleImageView. inflate creates the layout and passes its root to bind. bind finds
 * the three child views by id and throws a NullPointerException naming the first missing one.
 * layoutContainer is the root view itself.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dralalio.musicsounds.R;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivHint;

  /**
   * A view from the subsampling-scale-image-view library, which shows large images by decoding
   * tiles at the current zoom level.
   */
  @NonNull
  public final SubsamplingScaleImageView ivSubImage;

  @NonNull
  public final RelativeLayout layoutContainer;

  private ActivityImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView ivHint, @NonNull SubsamplingScaleImageView ivSubImage,
      @NonNull RelativeLayout layoutContainer) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.ivHint = ivHint;
    this.ivSubImage = ivSubImage;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in field order, so when several views are missing the error names
    // imgCancel first.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivSubImage;
      SubsamplingScaleImageView ivSubImage = rootView.findViewById(id);
      if (ivSubImage == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup; a non-RelativeLayout root throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // rootView and layoutContainer receive the same RelativeLayout instance.
      return new ActivityImageDetailBinding((RelativeLayout) rootView, imgCancel, ivHint,
          ivSubImage, layoutContainer);
    }
    // Reached only after a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
