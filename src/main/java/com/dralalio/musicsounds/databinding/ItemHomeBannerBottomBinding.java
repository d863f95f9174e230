/*
 * Wraps a bottom banner card whose root is a CardView containing one image. inflate loads
 * item_home_banner_bottom and calls bind. bind looks up only ivBannerBottom, because the card
 * carrying the layoutBanner id is the root itself. As a result, layoutBanner and getRoot return
 * the same object.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHomeBannerBottomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBannerBottom;

  @NonNull
  public final CardView layoutBanner;

  private ItemHomeBannerBottomBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBannerBottom, @NonNull CardView layoutBanner) {
    this.rootView = rootView;
    this.ivBannerBottom = ivBannerBottom;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the card is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBannerBottom;
      AppCompatImageView ivBannerBottom = rootView.findViewById(id);
      if (ivBannerBottom == null) {
        break missingId;
      }

      // No lookup is needed because this id belongs to the root; the cast fails if the root is not
      // a CardView.
      CardView layoutBanner = (CardView) rootView;

      return new ItemHomeBannerBottomBinding((CardView) rootView, ivBannerBottom, layoutBanner);
    }
    // Reached only when ivBannerBottom is missing, since that is the only lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
