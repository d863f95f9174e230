/*
 * Gives typed access to the views of the item_banner layout. inflate builds the layout and hands
 * its root to bind. bind looks up the required image child by id and wraps it, together with the
 * root, in an immutable holder. A missing child ends in a NullPointerException that names the id.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSlideShow;

  @NonNull
  public final RelativeLayout rlItemBannerContainer;

  private ItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSlideShow,
      @NonNull RelativeLayout rlItemBannerContainer) {
    this.rootView = rootView;
    this.imgSlideShow = imgSlideShow;
    this.rlItemBannerContainer = rlItemBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    ImageView imgSlideShow = rootView.findViewById(R.id.imgSlideShow);
    if (imgSlideShow == null) {
      // getResourceName turns the integer id into its package:type/name form, so the exception
      // message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.imgSlideShow);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The container field is the root itself, cast rather than looked up, so it can't be missing;
    // a root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout rlItemBannerContainer = (RelativeLayout) rootView;

    return new ItemBannerBinding((RelativeLayout) rootView, imgSlideShow, rlItemBannerContainer);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching happens separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
