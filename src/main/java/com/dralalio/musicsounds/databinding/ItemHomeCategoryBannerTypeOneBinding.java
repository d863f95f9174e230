/*
 * Binds a category section: a LinearLayout root holding a BannerView and a RecyclerView with the
 * id recyclerViewCategoryChild. inflate loads item_home_category_banner_type_one and calls bind.
 * bind finds the banner first and the list second. It returns the holder only when both exist and
 * otherwise throws, naming the first missing id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.banner.BannerView;

public final class ItemHomeCategoryBannerTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RecyclerView recyclerViewCategoryChild;

  private ItemHomeCategoryBannerTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull RecyclerView recyclerViewCategoryChild) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.recyclerViewCategoryChild = recyclerViewCategoryChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBannerTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBannerTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below; with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_home_category_banner_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBannerTypeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The view with this id must be a BannerView or a subclass, or the assignment from
      // findViewById throws ClassCastException.
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategoryChild;
      // Checked after the banner, so when both views are missing the message names bannerView.
      RecyclerView recyclerViewCategoryChild = rootView.findViewById(id);
      if (recyclerViewCategoryChild == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
      return new ItemHomeCategoryBannerTypeOneBinding((LinearLayout) rootView, bannerView,
          recyclerViewCategoryChild);
    }
    // Converts the failing int id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
