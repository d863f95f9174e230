/*
 * Wraps a single slide image inside a RelativeLayout root that is also exposed as rlBannerBottom.
 * inflate loads item_home_category_banner_bottom and passes the tree to bind. bind needs only
 * imgSlideShow; the second field is the root cast to its own type. The holder is built only when
 * the image is present.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHomeCategoryBannerBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSlideShow;

  @NonNull
  public final RelativeLayout rlBannerBottom;

  private ItemHomeCategoryBannerBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSlideShow, @NonNull RelativeLayout rlBannerBottom) {
    this.rootView = rootView;
    this.imgSlideShow = imgSlideShow;
    this.rlBannerBottom = rlBannerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBannerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the layout detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBannerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; if attachToParent is true the root is added below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.item_home_category_banner_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBannerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSlideShow;
      ImageView imgSlideShow = rootView.findViewById(id);
      if (imgSlideShow == null) {
        break missingId;
      }

      // Found by casting rather than lookup because the root holds this id; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlBannerBottom = (RelativeLayout) rootView;

      return new ItemHomeCategoryBannerBottomBinding((RelativeLayout) rootView, imgSlideShow,
          rlBannerBottom);
    }
    // Only imgSlideShow can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
