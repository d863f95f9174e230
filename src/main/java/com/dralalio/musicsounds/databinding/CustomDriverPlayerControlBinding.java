/*
 * Binds the custom_driver_player_control layout, a ConstraintLayout root with five ImageView
 * children, to typed public fields. bind finds the children by id in declaration order. It either
 * returns a binding holding all five or throws a NullPointerException carrying the resource name
 * of the first missing id. Both inflate methods end in bind, and bind also accepts a view inflated
 * elsewhere.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class CustomDriverPlayerControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five child fields are typed ImageView. Assigning the result of findViewById casts to that
   * type, so each id in the layout must belong to an ImageView or a subclass.
   */
  @NonNull
  public final ImageView flNextWrapper;

  @NonNull
  public final ImageView flPreviousWrapper;

  @NonNull
  public final ImageView flSeekNext;

  @NonNull
  public final ImageView flSeekPrevious;

  @NonNull
  public final ImageView imgPlay;

  private CustomDriverPlayerControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flNextWrapper, @NonNull ImageView flPreviousWrapper,
      @NonNull ImageView flSeekNext, @NonNull ImageView flSeekPrevious,
      @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.flNextWrapper = flNextWrapper;
    this.flPreviousWrapper = flPreviousWrapper;
    this.flSeekNext = flSeekNext;
    this.flSeekPrevious = flSeekPrevious;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDriverPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDriverPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent adds it to parent next, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_driver_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDriverPlayerControlBinding bind(@NonNull View rootView) {
    int id;
    // If flSeekNext is absent, the two lookups before it succeed, the break fires at the third,
    // and the message names flSeekNext's id.
    missingId: {
      id = R.id.flNextWrapper;
      ImageView flNextWrapper = rootView.findViewById(id);
      if (flNextWrapper == null) {
        break missingId;
      }

      id = R.id.flPreviousWrapper;
      ImageView flPreviousWrapper = rootView.findViewById(id);
      if (flPreviousWrapper == null) {
        break missingId;
      }

      id = R.id.flSeekNext;
      ImageView flSeekNext = rootView.findViewById(id);
      if (flSeekNext == null) {
        break missingId;
      }

      id = R.id.flSeekPrevious;
      ImageView flSeekPrevious = rootView.findViewById(id);
      if (flSeekPrevious == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a root of another
      // type throws ClassCastException here.
      return new CustomDriverPlayerControlBinding((ConstraintLayout) rootView, flNextWrapper,
          flPreviousWrapper, flSeekNext, flSeekPrevious, imgPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
