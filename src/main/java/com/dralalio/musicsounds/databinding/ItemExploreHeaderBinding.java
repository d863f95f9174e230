/*
 * Binds the item_explore_header layout, whose only view is a BannerView root, exposed both through
 * getRoot and as bannerView. The inflate overloads create that root and hand it to bind, which
 * needs no id lookup.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.banner.BannerView;

public final class ItemExploreHeaderBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView bannerView;

  private ItemExploreHeaderBinding(@NonNull BannerView rootView, @NonNull BannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreHeaderBinding bind(@NonNull View rootView) {
    // With no child to search for, a null root is the only failure checked, and it is reported by
    // name. A root that is not a BannerView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BannerView bannerView = (BannerView) rootView;

    return new ItemExploreHeaderBinding((BannerView) rootView, bannerView);
  }
}
