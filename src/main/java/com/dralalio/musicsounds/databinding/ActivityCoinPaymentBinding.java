/*
 * Holds direct references to the views of the coin payment screen so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from activity_coin_payment and hands it to bind, or calls bind directly on a tree that already
 * exists. bind resolves every required ID, wraps the banner and product-info sub-layouts in their
 * own binding objects, and only then calls the private constructor. All fields are final, and
 * getRoot returns the top ConstraintLayout.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.TermAndPolicyView;

import me.grantland.widget.AutofitTextView;

public final class ActivityCoinPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCoinBalance;

  @NonNull
  public final ImageView imgCoinBalanceHidden;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A nested binding rather than a view: the banner's child views are reached through this object,
   * and its own root view is reachable through its getRoot.
   */
  @NonNull
  public final ItemBannerBinding layoutBanner;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final LayoutProductPurchaseBinding layoutProductInfo;

  @NonNull
  public final ImageView llLogo;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns it from the root instead
   * of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlInfoCoin;

  @NonNull
  public final RelativeLayout rlInfoContainer;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final AutofitTextView tvDescription;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TermAndPolicyView viewTermAndPolicy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references and checks nothing itself.
   */
  private ActivityCoinPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCoinBalance,
      @NonNull ImageView imgCoinBalanceHidden, @NonNull ImageView imgLogo,
      @NonNull ItemBannerBinding layoutBanner, @NonNull LinearLayout layoutCoin,
      @NonNull LayoutProductPurchaseBinding layoutProductInfo, @NonNull ImageView llLogo,
      @NonNull ConstraintLayout nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDescription, @NonNull RelativeLayout rlInfoCoin,
      @NonNull RelativeLayout rlInfoContainer, @NonNull TextView tvCoinBalance,
      @NonNull AutofitTextView tvDescription, @NonNull TextView tvSupport, @NonNull View viewLine,
      @NonNull TermAndPolicyView viewTermAndPolicy) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgCoinBalance = imgCoinBalance;
    this.imgCoinBalanceHidden = imgCoinBalanceHidden;
    this.imgLogo = imgLogo;
    this.layoutBanner = layoutBanner;
    this.layoutCoin = layoutCoin;
    this.layoutProductInfo = layoutProductInfo;
    this.llLogo = llLogo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlDescription = rlDescription;
    this.rlInfoCoin = rlInfoCoin;
    this.rlInfoContainer = rlInfoContainer;
    this.tvCoinBalance = tvCoinBalance;
    this.tvDescription = tvDescription;
    this.tvSupport = tvSupport;
    this.viewLine = viewLine;
    this.viewTermAndPolicy = viewTermAndPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a container and
    // stays detached; the caller must put getRoot() into a hierarchy, for example by passing it to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflater returns this layout's own root
    // rather than the parent, while a non-null parent still supplies matching layout params.
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true,
    // otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_coin_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out with
    // id still naming that view. The exception below therefore reports exactly the first missing
    // view in this order; for example, if imgLogo is absent, the message names imgLogo and the
    // later views are never looked up.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCoinBalance;
      ImageView imgCoinBalance = rootView.findViewById(id);
      if (imgCoinBalance == null) {
        break missingId;
      }

      id = R.id.imgCoinBalanceHidden;
      ImageView imgCoinBalanceHidden = rootView.findViewById(id);
      if (imgCoinBalanceHidden == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      View layoutBanner = rootView.findViewById(id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The included layout's root is handed to ItemBannerBinding.bind, which resolves the
      // banner's own child views inside that subtree.
      ItemBannerBinding binding_layoutBanner = ItemBannerBinding.bind(layoutBanner);

      id = R.id.layoutCoin;
      LinearLayout layoutCoin = rootView.findViewById(id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      View layoutProductInfo = rootView.findViewById(id);
      if (layoutProductInfo == null) {
        break missingId;
      }
      // Same pattern as the banner: the product-info view is found first, then wrapped so its
      // inner views become typed fields of the nested binding.
      LayoutProductPurchaseBinding binding_layoutProductInfo = LayoutProductPurchaseBinding
          .bind(layoutProductInfo);

      id = R.id.llLogo;
      ImageView llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is used, and the cast throws ClassCastException if
      // the tree passed in does not have a ConstraintLayout at its top.
      ConstraintLayout nestedScrollView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout rlDescription = rootView.findViewById(id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rlInfoCoin;
      RelativeLayout rlInfoCoin = rootView.findViewById(id);
      if (rlInfoCoin == null) {
        break missingId;
      }

      id = R.id.rlInfoContainer;
      RelativeLayout rlInfoContainer = rootView.findViewById(id);
      if (rlInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = rootView.findViewById(id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AutofitTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTermAndPolicy;
      TermAndPolicyView viewTermAndPolicy = rootView.findViewById(id);
      if (viewTermAndPolicy == null) {
        break missingId;
      }

      return new ActivityCoinPaymentBinding((ConstraintLayout) rootView, imgBack, imgCancel,
          imgCoinBalance, imgCoinBalanceHidden, imgLogo, binding_layoutBanner, layoutCoin,
          binding_layoutProductInfo, llLogo, nestedScrollView, recyclerView, rlDescription,
          rlInfoCoin, rlInfoContainer, tvCoinBalance, tvDescription, tvSupport, viewLine,
          viewTermAndPolicy);
    }
    // Turns the numeric ID back into its package:id/name resource name so the message is readable;
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
