/*
 * Binds the dialog_many_option layout, whose LinearLayout root holds an included title section, a
 * RecyclerView and a message TextView. The title is not exposed as a raw view but as a
 * LayoutDialogTitleBinding built from it, so callers reach its children through that nested
 * binding. bind checks ids in order and throws NullPointerException with the name of the first
 * missing one. The inflate overloads only create the tree and then delegate to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogManyOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id layout_title; bind creates it before the other lookups
   * run.
   */
  @NonNull
  public final LayoutDialogTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessage;

  private DialogManyOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDialogTitleBinding layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_many_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManyOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is found as a plain View, because its children are resolved by the
      // nested binding rather than here.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before recyclerView and tvMessage are looked up. Anything
      // thrown by that call therefore surfaces before their absence could be reported.
      LayoutDialogTitleBinding binding_layoutTitle = LayoutDialogTitleBinding.bind(layoutTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root has that type; another root type throws
      // ClassCastException.
      return new DialogManyOptionBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
