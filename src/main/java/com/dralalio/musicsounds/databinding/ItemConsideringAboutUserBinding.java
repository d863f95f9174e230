/*
 * Binds the item_considering_about_user layout to its two text views under a ConstraintLayout
 * root. A caller inflates through either inflate overload or passes an existing tree to bind. bind
 * checks tvDes and then tvTitle, returning the binding only if both are found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemConsideringAboutUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after both text views are known
   * to be non-null.
   */
  private ItemConsideringAboutUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsideringAboutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsideringAboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; attaching is done afterwards by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_considering_about_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsideringAboutUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tvDes present and tvTitle missing, id ends as R.id.tvTitle, and the exception
    // text names tvTitle.
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new ItemConsideringAboutUserBinding((ConstraintLayout) rootView, tvDes, tvTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
