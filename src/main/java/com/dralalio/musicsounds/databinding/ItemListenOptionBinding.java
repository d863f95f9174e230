/*
 * Wraps item_listen_option, a RelativeLayout row with an option image and an option label. bind
 * finds the two children by id and uses the root itself as llCategory, so building a binding needs
 * just two successful lookups.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemListenOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final RelativeLayout llCategory;

  @NonNull
  public final TextView tvOption;

  private ItemListenOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgOption,
      @NonNull RelativeLayout llCategory, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.llCategory = llCategory;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListenOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so bind receives the row's root; the parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_listen_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListenOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgOption;
      ImageView imgOption = rootView.findViewById(id);
      if (imgOption == null) {
        break missingId;
      }

      // llCategory is the root cast to RelativeLayout, not a child lookup, so it is the object
      // getRoot returns; a root of another type throws ClassCastException here before tvOption is
      // searched.
      RelativeLayout llCategory = (RelativeLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemListenOptionBinding((RelativeLayout) rootView, imgOption, llCategory, tvOption);
    }
    // id is R.id.imgOption or R.id.tvOption, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
