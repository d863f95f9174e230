/*
 * Holds typed references to the views of the dialog_buy_book_not_enough_coin layout so callers
 * need not look them up by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up the eight required children and returns a binding only when every one is
 * found; otherwise it throws, naming the first id that is absent. All fields are final, so a
 * binding describes one view tree for its whole lifetime.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import me.grantland.widget.AutofitTextView;

public final class DialogBuyBookNotEnoughCoinBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AutofitTextView tvBuyMoreCoin;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AutofitTextView tvUpgrade;

  private DialogBuyBookNotEnoughCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineCenter, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAppName,
      @NonNull AutofitTextView tvBuyMoreCoin, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvOk, @NonNull AutofitTextView tvUpgrade) {
    this.rootView = rootView;
    this.guideLineCenter = guideLineCenter;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.tvAppName = tvAppName;
    this.tvBuyMoreCoin = tvBuyMoreCoin;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBookNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBookNotEnoughCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_width and layout_height be turned into layout params,
    // while the fixed false makes inflate return this layout's own root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_buy_book_not_enough_coin, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBookNotEnoughCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this labeled block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.guideLineCenter;
      Guideline guideLineCenter = (Guideline) rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = (AppCompatImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = (AppCompatTextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBuyMoreCoin;
      AutofitTextView tvBuyMoreCoin = (AutofitTextView) rootView.findViewById(id);
      if (tvBuyMoreCoin == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      AutofitTextView tvUpgrade = (AutofitTextView) rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogBuyBookNotEnoughCoinBinding((ConstraintLayout) rootView, guideLineCenter,
          ivBanner, ivClose, tvAppName, tvBuyMoreCoin, tvDescription, tvOk, tvUpgrade);
    }
    // Turns the failing id into its full resource name for the message. Example: if ivClose and
    // tvOk are both absent, the lookups stop at ivClose, so only ivClose is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
