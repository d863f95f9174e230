/*
 * Binds the custom_player_advance_control layout: a ConstraintLayout root holding two frame
 * layouts, a repeat-mode image and six text views. Inflation goes through bind, which fetches nine
 * children by id in field order and throws at the first missing one. The tenth field,
 * layoutAdvanceController, is not looked up at all. It is the root cast to ConstraintLayout, so it
 * and getRoot always refer to the same object.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class CustomPlayerAdvanceControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSeekNext;

  @NonNull
  public final FrameLayout flSeekPrevious;

  @NonNull
  public final ImageView imgRepeatMode;

  /**
   * Same object as rootView, so changes made through it apply to the layout root.
   */
  @NonNull
  public final ConstraintLayout layoutAdvanceController;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvRepeatMode;

  @NonNull
  public final TextView tvSeparate;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedMode;

  @NonNull
  public final TextView tvTotalDuration;

  private CustomPlayerAdvanceControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSeekNext, @NonNull FrameLayout flSeekPrevious,
      @NonNull ImageView imgRepeatMode, @NonNull ConstraintLayout layoutAdvanceController,
      @NonNull TextView tvCurrentDuration, @NonNull TextView tvRepeatMode,
      @NonNull TextView tvSeparate, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedMode,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.flSeekNext = flSeekNext;
    this.flSeekPrevious = flSeekPrevious;
    this.imgRepeatMode = imgRepeatMode;
    this.layoutAdvanceController = layoutAdvanceController;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvRepeatMode = tvRepeatMode;
    this.tvSeparate = tvSeparate;
    this.tvSpeed = tvSpeed;
    this.tvSpeedMode = tvSpeedMode;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerAdvanceControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerAdvanceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached, if at all, in
    // the next step.
    View root = inflater.inflate(R.layout.custom_player_advance_control, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerAdvanceControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // If imgRepeatMode and tvSpeed are both missing, id holds imgRepeatMode's id when the break
    // fires, and that name is reported.
    missingId: {
      id = R.id.flSeekNext;
      FrameLayout flSeekNext = rootView.findViewById(R.id.flSeekNext);
      if (flSeekNext == null) {
        break missingId;
      }

      id = R.id.flSeekPrevious;
      FrameLayout flSeekPrevious = rootView.findViewById(R.id.flSeekPrevious);
      if (flSeekPrevious == null) {
        break missingId;
      }

      id = R.id.imgRepeatMode;
      ImageView imgRepeatMode = rootView.findViewById(R.id.imgRepeatMode);
      if (imgRepeatMode == null) {
        break missingId;
      }

      // No lookup or null check happens for this field. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      ConstraintLayout layoutAdvanceController = (ConstraintLayout) rootView;

      id = R.id.tvCurrentDuration;
      TextView tvCurrentDuration = rootView.findViewById(R.id.tvCurrentDuration);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tvRepeatMode;
      TextView tvRepeatMode = rootView.findViewById(R.id.tvRepeatMode);
      if (tvRepeatMode == null) {
        break missingId;
      }

      id = R.id.tvSeparate;
      TextView tvSeparate = rootView.findViewById(R.id.tvSeparate);
      if (tvSeparate == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(R.id.tvSpeed);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedMode;
      TextView tvSpeedMode = rootView.findViewById(R.id.tvSpeedMode);
      if (tvSpeedMode == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = rootView.findViewById(R.id.tvTotalDuration);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The root is cast again, but the earlier cast has already succeeded, so this one cannot
      // fail.
      return new CustomPlayerAdvanceControlBinding((ConstraintLayout) rootView, flSeekNext,
          flSeekPrevious, imgRepeatMode, layoutAdvanceController, tvCurrentDuration, tvRepeatMode,
          tvSeparate, tvSpeed, tvSpeedMode, tvTotalDuration);
    }
    // Reached only through a break, with id set to the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
