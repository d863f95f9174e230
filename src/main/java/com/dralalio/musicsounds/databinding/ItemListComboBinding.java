/*
 * Wraps the item_list_combo layout: a RelativeLayout root holding an item-data container, an
 * avatar image, a price row and four text views. Every binding comes from bind, which resolves the
 * seven children in a fixed order. It returns a binding with every field set, or throws naming the
 * first child not found. The fields are final, so one binding stays tied to one inflated view
 * tree.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemListComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerItemData;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvLinkDetail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemListComboBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull AppCompatImageView ivAvatar,
      @NonNull LinearLayout llPrice, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvLinkDetail, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.ivAvatar = ivAvatar;
    this.llPrice = llPrice;
    this.tvBuy = tvBuy;
    this.tvLinkDetail = tvLinkDetail;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.item_list_combo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first missing child: if both llPrice and tvBuy
    // were absent, only llPrice would be reported.
    missingId: {
      id = R.id.cstContainerItemData;
      ConstraintLayout cstContainerItemData = rootView.findViewById(id);
      if (cstContainerItemData == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvLinkDetail;
      AppCompatTextView tvLinkDetail = rootView.findViewById(id);
      if (tvLinkDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here even
      // though every child was found.
      return new ItemListComboBinding((RelativeLayout) rootView, cstContainerItemData, ivAvatar,
          llPrice, tvBuy, tvLinkDetail, tvName, tvPrice);
    }
    // The message carries the failed id's resource name, e.g. ending in id/tvPrice when only the
    // price text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
