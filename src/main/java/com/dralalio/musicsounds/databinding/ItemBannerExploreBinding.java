/*
 * Typed holder for the item_banner_explore layout. inflate creates the view tree and passes its
 * root to bind, which finds the AppCompatImageView child by id and casts the root to
 * RelativeLayout. Both are stored in final fields and returned through getRoot and imgSlideShow.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemBannerExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgSlideShow;

  private ItemBannerExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSlideShow) {
    this.rootView = rootView;
    this.imgSlideShow = imgSlideShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerExploreBinding bind(@NonNull View rootView) {
    AppCompatImageView imgSlideShow = rootView.findViewById(R.id.imgSlideShow);
    if (imgSlideShow == null) {
      // A missing child is reported by the resource name built from its id, rather than by the raw
      // integer.
      String missingId = rootView.getResources().getResourceName(R.id.imgSlideShow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBannerExploreBinding((RelativeLayout) rootView, imgSlideShow);
  }

  @NonNull
  public static ItemBannerExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and does not attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
