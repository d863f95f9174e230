/*
 * Binds the item_combo_weekly_selection layout, whose root is a CardView, to typed fields: an
 * AppCompatImageView, a LinearLayout and four AppCompatTextViews. Callers inflate through either
 * overload or hand an existing view to bind. bind checks the six ids in turn and either returns
 * the finished binding or throws naming the first id it could not find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemComboWeeklySelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBannerCombo;

  /**
   * Only the LinearLayout itself is held. Its children are not bound here, so any content inside
   * must be reached through this container.
   */
  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final AppCompatTextView tvBuyNow;

  @NonNull
  public final AppCompatTextView tvNameCombo;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemComboWeeklySelectionBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBannerCombo, @NonNull LinearLayout llCountDown,
      @NonNull AppCompatTextView tvBuyNow, @NonNull AppCompatTextView tvNameCombo,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.ivBannerCombo = ivBannerCombo;
    this.llCountDown = llCountDown;
    this.tvBuyNow = tvBuyNow;
    this.tvNameCombo = tvNameCombo;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboWeeklySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboWeeklySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params that fit that parent without
    // attaching it. attachToParent then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_combo_weekly_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboWeeklySelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // id is rewritten before every lookup, so when a break leaves the block it holds the failing
    // id for the message below.
    missingId: {
      id = R.id.iv_banner_combo;
      AppCompatImageView ivBannerCombo = rootView.findViewById(id);
      if (ivBannerCombo == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      // Field name and id differ: tvBuyNow is read from R.id.txt_buy_now, and tvNameCombo below
      // from R.id.txt_name_combo. Renaming either side must keep this pairing.
      id = R.id.txt_buy_now;
      AppCompatTextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_name_combo;
      AppCompatTextView tvNameCombo = rootView.findViewById(id);
      if (tvNameCombo == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to CardView. A layout whose root is another type fails here with
      // ClassCastException, not with the missing-view message.
      return new ItemComboWeeklySelectionBinding((CardView) rootView, ivBannerCombo, llCountDown,
          tvBuyNow, tvNameCombo, tvOriginalPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
