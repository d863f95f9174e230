/*
 * Maps the item_coin_package layout onto typed fields: a FrameLayout, two RelativeLayouts, a
 * ShimmerFrameLayout, three plain TextViews and two AutofitTextViews. The inflate overloads create
 * the tree and pass it to bind. bind checks the nine children in field order, stops at the first
 * absent one and throws with its resource name. Only when all nine are found is the binding built
 * around the ConstraintLayout root.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;

import me.grantland.widget.AutofitTextView;

public final class ItemCoinPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flButtons;

  /**
   * Declared as a RelativeLayout despite the ll prefix. bind reads R.id.llName into a
   * RelativeLayout, so the view under that id must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final RelativeLayout rlContainerCoin;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvFee;

  /**
   * This is an AutofitTextView, not a plain TextView, so that widget shrinks any text set here to
   * fit its bounds.
   */
  @NonNull
  public final AutofitTextView tvPeriod;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  private ItemCoinPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flButtons, @NonNull RelativeLayout llName,
      @NonNull RelativeLayout rlContainerCoin, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvBuyCoin, @NonNull TextView tvFee, @NonNull AutofitTextView tvPeriod,
      @NonNull AutofitTextView tvPrice, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flButtons = flButtons;
    this.llName = llName;
    this.rlContainerCoin = rlContainerCoin;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBuyCoin = tvBuyCoin;
    this.tvFee = tvFee;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, which leaves the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, inflate would return the
    // parent instead of the item root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_coin_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPackageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Nine lookups in field order; leaving the block by a break means one of them returned null.
    missingId: {
      id = R.id.flButtons;
      FrameLayout flButtons = rootView.findViewById(id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.llName;
      RelativeLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_container_coin;
      RelativeLayout rlContainerCoin = rootView.findViewById(id);
      if (rlContainerCoin == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy_coin;
      TextView tvBuyCoin = rootView.findViewById(id);
      if (tvBuyCoin == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      // findViewById is generic, so the result is cast to AutofitTextView on assignment. A plain
      // TextView under this id would throw ClassCastException here.
      AutofitTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AutofitTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Every lookup succeeded, so all constructor arguments are non-null as the annotations
      // require.
      return new ItemCoinPackageBinding((ConstraintLayout) rootView, flButtons, llName,
          rlContainerCoin, shimmerViewContainer, tvBuyCoin, tvFee, tvPeriod, tvPrice, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
