/*
 * Binds the views of item_audio_general_holder: a delete checkbox and a select button, both under
 * a ConstraintLayout root. The root is also exposed as the item container. Inflating creates the
 * row, and bind looks up the two children by id, throwing with the id's name if either is missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemAudioGeneralHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final RelativeLayout rlButtonSelect;

  /**
   * This is the same object as the root; bind assigns it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final ConstraintLayout rlItemContainer;

  private ItemAudioGeneralHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDelete, @NonNull RelativeLayout rlButtonSelect,
      @NonNull ConstraintLayout rlItemContainer) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.rlButtonSelect = rlButtonSelect;
    this.rlItemContainer = rlItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioGeneralHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioGeneralHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for its layout params; the row is attached by hand afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_general_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioGeneralHolderBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are searched, so the error path can only ever report cbDelete or
    // rlButtonSelect.
    missingId: {
      id = R.id.cbDelete;
      CheckBox cbDelete = rootView.findViewById(id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.rlButtonSelect;
      RelativeLayout rlButtonSelect = rootView.findViewById(id);
      if (rlButtonSelect == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself. A wrong root type
      // throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout rlItemContainer = (ConstraintLayout) rootView;

      return new ItemAudioGeneralHolderBinding((ConstraintLayout) rootView, cbDelete,
          rlButtonSelect, rlItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
