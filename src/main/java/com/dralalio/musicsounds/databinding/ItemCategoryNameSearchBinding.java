/*
 * Typed holder for the item_category_name_search layout. inflate creates the layout, and bind
 * requires a RelativeLayout root with an AutofitTextView at R.id.tvName, throwing a
 * NullPointerException with the resource name when that child is absent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import me.grantland.widget.AutofitTextView;

public final class ItemCategoryNameSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvName;

  private ItemCategoryNameSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryNameSearchBinding bind(@NonNull View rootView) {
    // The assignment fixes the expected type, so a view at this id of another type fails with
    // ClassCastException rather than the missing-view message.
    AutofitTextView tvName = rootView.findViewById(R.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCategoryNameSearchBinding((RelativeLayout) rootView, tvName);
  }

  @NonNull
  public static ItemCategoryNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryNameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_name_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since inflation did not attach the view, bind gets the layout's own root and not the parent.
    return bind(root);
  }
}
