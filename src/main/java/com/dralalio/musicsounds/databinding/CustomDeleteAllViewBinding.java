/*
 * Binds the custom_delete_all_view layout, a RelativeLayout root with a CheckBox, a LinearLayout
 * and three TextViews, to typed public fields. bind looks up the five children by id in
 * declaration order and returns a binding only if every one is found. Otherwise it throws with the
 * resource name of the first missing id. inflate can create the layout detached or attach it to a
 * parent before binding.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class CustomDeleteAllViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSelectAll;

  private CustomDeleteAllViewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull LinearLayout llSelectAll, @NonNull TextView tvComplete,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.llSelectAll = llSelectAll;
    this.tvComplete = tvComplete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeleteAllViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeleteAllViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent contributes only layout parameters. When
    // attachToParent is true the view is added explicitly next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_delete_all_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no explicit null check here; a null rootView throws NullPointerException at the first
   * findViewById call.
   */
  @NonNull
  public static CustomDeleteAllViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbDelete;
      // findViewById searches the root and all its descendants, so these ids may sit at any depth,
      // including inside llSelectAll.
      CheckBox cbDelete = rootView.findViewById(id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A wrong root type therefore surfaces as
      // ClassCastException only when every child was found.
      return new CustomDeleteAllViewBinding((RelativeLayout) rootView, cbDelete, llSelectAll,
          tvComplete, tvDeleteAll, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
