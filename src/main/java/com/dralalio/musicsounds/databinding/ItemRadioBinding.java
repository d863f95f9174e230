/*
 * Holds typed references to the play/pause image, avatar card and avatar image of the item_radio
 * layout. Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null view. The root must be a ConstraintLayout or the cast in bind fails.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  private ItemRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlayPause, @NonNull CardView cvAvatar,
      @NonNull AppCompatImageView ivAvatar) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so it can supply layout params for the root, but attachToRoot is forced to
    // false. Attaching is done separately below, so the inflated root itself is what reaches bind.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that came back null.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = rootView.findViewById(id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ItemRadioBinding((ConstraintLayout) rootView, btnPlayPause, cvAvatar, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
