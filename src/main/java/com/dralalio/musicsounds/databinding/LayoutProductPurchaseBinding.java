/*
 * Binds the purchase-card layout, exposing an image, a card, a text view and two nested bindings
 * for included sub-layouts. bind finds each child by id in a fixed order. For the two included
 * sections it finds their root view and passes it to the other binding class's bind, so those
 * nested lookups run only against the included subtree. A missing id at either level ends in a
 * NullPointerException naming that id. The root is cast to ConstraintLayout only after every
 * lookup succeeds.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutProductPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerUpVIP;

  /**
   * Nested binding built from the included view found under id layoutPrice, so its own views are
   * reached as layoutPrice.tvPrice and so on.
   */
  @NonNull
  public final LayoutProductPriceBinding layoutPrice;

  @NonNull
  public final CardView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private LayoutProductPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBannerUpVIP, @NonNull LayoutProductPriceBinding layoutPrice,
      @NonNull CardView tvBuyNow, @NonNull AppCompatTextView tvName,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.ivBannerUpVIP = ivBannerUpVIP;
    this.layoutPrice = layoutPrice;
    this.tvBuyNow = tvBuyNow;
    this.tvName = tvName;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_product_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ivBannerUpVIP;
      AppCompatImageView ivBannerUpVIP = rootView.findViewById(id);
      if (ivBannerUpVIP == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      View layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }
      // Delegates to the nested bind, which can throw for an id inside the price layout; that
      // exception propagates out of this method directly, and the id recorded here goes unused.
      LayoutProductPriceBinding binding_layoutPrice = LayoutProductPriceBinding.bind(layoutPrice);

      id = R.id.tvBuyNow;
      CardView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // The cast runs last, so a layout missing a view reports the missing id even when its root
      // is of the wrong type; a root that is present but not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutProductPurchaseBinding((ConstraintLayout) rootView, ivBannerUpVIP,
          binding_layoutPrice, tvBuyNow, tvName, binding_viewPlaylist);
    }
    // id holds the value from the failing lookup, for example R.id.tvBuyNow when only that card is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
