/*
 * Binds the item_filter_selection row: a ConstraintLayout root containing a RelativeLayout with id
 * btn_select, a RadioButton and a text label. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the three children and either returns the binding or throws
 * naming the first missing id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnSelect;

  @NonNull
  public final RadioButton rbChoose;

  @NonNull
  public final TextView tvText;

  private ItemFilterSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnSelect, @NonNull RadioButton rbChoose, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rbChoose = rbChoose;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row root rather than parent. If
    // attaching is requested, addView does it right after.
    View root = inflater.inflate(R.layout.item_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go btn_select, rb_choose, tv_text. If only rb_choose is absent, btn_select is found,
    // then the block exits with id set to rb_choose and tv_text is skipped.
    missingId: {
      RelativeLayout btnSelect = rootView.findViewById(R.id.btn_select);
      if (btnSelect == null) {
        id = R.id.btn_select;
        break missingId;
      }

      RadioButton rbChoose = rootView.findViewById(R.id.rb_choose);
      if (rbChoose == null) {
        id = R.id.rb_choose;
        break missingId;
      }

      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      // Because the cast happens here, a root of any type other than ConstraintLayout fails with a
      // ClassCastException only after all three children were found.
      return new ItemFilterSelectionBinding((ConstraintLayout) rootView, btnSelect, rbChoose,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
