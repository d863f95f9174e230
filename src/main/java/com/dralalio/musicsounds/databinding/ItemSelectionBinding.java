/*
 * Gives typed access to the radio button, text and divider of the item_selection layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which checks the three IDs in
 * order and throws naming the first one it cannot find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnSelect;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewLine;

  private ItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnSelect,
      @NonNull TextView tvText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; a true attachToParent then adds
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path knows which view failed.
      id = R.id.btnSelect;
      RadioButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSelectionBinding((ConstraintLayout) rootView, btnSelect, tvText, viewLine);
    }
    // Reached only by a break. For example, a missing viewLine leaves id at R.id.viewLine, whose
    // package:id/viewLine name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
