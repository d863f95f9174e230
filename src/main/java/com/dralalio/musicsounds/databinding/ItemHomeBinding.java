/*
 * Binds a home section row. Its ConstraintLayout root is also exposed as layoutItemHome, and it
 * contains a RecyclerView and a nested title layout wrapped in ViewTitleItemHomeBinding. inflate
 * loads item_home and calls bind. bind resolves the RecyclerView and then the title view, throwing
 * with the first missing id. Because the root doubles as layoutItemHome, getRoot and that field
 * return the same object.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItemHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewTitleItemHomeBinding viewTitle;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemHome, @NonNull RecyclerView recyclerView,
      @NonNull ViewTitleItemHomeBinding viewTitle) {
    this.rootView = rootView;
    this.layoutItemHome = layoutItemHome;
    this.recyclerView = recyclerView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself carries this id, so it is cast rather than looked up; id is still unset
      // here, but every break comes after id is assigned.
      ConstraintLayout layoutItemHome = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title view gets its own binding, so its children are reached through viewTitle rather
      // than as fields of this class.
      ViewTitleItemHomeBinding binding_viewTitle = ViewTitleItemHomeBinding.bind(viewTitle);

      // rootView is passed twice, once as the root and once as layoutItemHome, so both fields
      // refer to one ConstraintLayout.
      return new ItemHomeBinding((ConstraintLayout) rootView, layoutItemHome, recyclerView,
          binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
