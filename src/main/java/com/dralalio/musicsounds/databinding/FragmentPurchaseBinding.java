/*
 * Wraps the purchase screen's view tree in an object that exposes each required child as a typed
 * final field, so callers do not have to look views up again. Callers either use an inflate
 * overload, which builds the layout and passes its root to bind, or call bind on a view they
 * already hold. bind is the only path to the private constructor. It checks twenty-one child ids
 * in a fixed order and fails on the first one that is absent, so an instance exists only when
 * every field holds a view. The buy-package section is exposed as its own binding object rather
 * than as a plain view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DescriptionSubscriptionView;
import com.dralalio.musicsounds.view.TermAndPolicyView;

public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, typed as RelativeLayout; it is private, and getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerBannerPromotionTet;

  @NonNull
  public final DescriptionSubscriptionView descriptionSubscription;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final LinearLayout llCommboContent;

  /**
   * The field is typed as RecyclerView despite its ll prefix, so the layout must declare a
   * RecyclerView under this id.
   */
  @NonNull
  public final RecyclerView llConsideringOfUSer;

  @NonNull
  public final LinearLayout llVipGrant;

  @NonNull
  public final RecyclerView recyclerBenefitOfVipUseImage;

  @NonNull
  public final RecyclerView recyclerBenefitOfVipUser;

  @NonNull
  public final RecyclerView recyclerCommboContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCountDown;

  @NonNull
  public final TextView tvBuyBook;

  @NonNull
  public final TextView tvConvince;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSupport;

  /**
   * Holds a nested binding object rather than a view, so children of that section are reached
   * through view9k's own fields and not through this class.
   */
  @NonNull
  public final LayoutBuyPackage9kBinding view9k;

  @NonNull
  public final TermAndPolicyView viewTermAndPolicy;

  private FragmentPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerBannerPromotionTet,
      @NonNull DescriptionSubscriptionView descriptionSubscription,
      @NonNull Guideline guideLineCenter, @NonNull ImageView imgClose,
      @NonNull ImageView ivTopBanner, @NonNull LinearLayout llCommboContent,
      @NonNull RecyclerView llConsideringOfUSer, @NonNull LinearLayout llVipGrant,
      @NonNull RecyclerView recyclerBenefitOfVipUseImage,
      @NonNull RecyclerView recyclerBenefitOfVipUser, @NonNull RecyclerView recyclerCommboContent,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCountDown,
      @NonNull TextView tvBuyBook, @NonNull TextView tvConvince, @NonNull AppCompatTextView tvNote,
      @NonNull TextView tvPayment, @NonNull TextView tvRestore, @NonNull TextView tvSupport,
      @NonNull LayoutBuyPackage9kBinding view9k, @NonNull TermAndPolicyView viewTermAndPolicy) {
    this.rootView = rootView;
    this.cstContainerBannerPromotionTet = cstContainerBannerPromotionTet;
    this.descriptionSubscription = descriptionSubscription;
    this.guideLineCenter = guideLineCenter;
    this.imgClose = imgClose;
    this.ivTopBanner = ivTopBanner;
    this.llCommboContent = llCommboContent;
    this.llConsideringOfUSer = llConsideringOfUSer;
    this.llVipGrant = llVipGrant;
    this.recyclerBenefitOfVipUseImage = recyclerBenefitOfVipUseImage;
    this.recyclerBenefitOfVipUser = recyclerBenefitOfVipUser;
    this.recyclerCommboContent = recyclerCommboContent;
    this.recyclerView = recyclerView;
    this.rvCountDown = rvCountDown;
    this.tvBuyBook = tvBuyBook;
    this.tvConvince = tvConvince;
    this.tvNote = tvNote;
    this.tvPayment = tvPayment;
    this.tvRestore = tvRestore;
    this.tvSupport = tvSupport;
    this.view9k = view9k;
    this.viewTermAndPolicy = viewTermAndPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attaching is
    // always false here. With true, the inflater would return the parent instead of the inflated
    // root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cstContainerBannerPromotion_tet;
      // findViewById searches the root and its descendants. The local's type fixes the expected
      // class, so a view of a different class under this id throws ClassCastException here instead
      // of taking the missing-id path.
      ConstraintLayout cstContainerBannerPromotionTet = rootView.findViewById(id);
      if (cstContainerBannerPromotionTet == null) {
        break missingId;
      }

      id = R.id.descriptionSubscription;
      DescriptionSubscriptionView descriptionSubscription = rootView.findViewById(id);
      if (descriptionSubscription == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = rootView.findViewById(id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.llCommboContent;
      LinearLayout llCommboContent = rootView.findViewById(id);
      if (llCommboContent == null) {
        break missingId;
      }

      id = R.id.llConsideringOfUSer;
      RecyclerView llConsideringOfUSer = rootView.findViewById(id);
      if (llConsideringOfUSer == null) {
        break missingId;
      }

      id = R.id.llVipGrant;
      LinearLayout llVipGrant = rootView.findViewById(id);
      if (llVipGrant == null) {
        break missingId;
      }

      id = R.id.recyclerBenefitOfVipUseImage;
      RecyclerView recyclerBenefitOfVipUseImage = rootView.findViewById(id);
      if (recyclerBenefitOfVipUseImage == null) {
        break missingId;
      }

      id = R.id.recyclerBenefitOfVipUser;
      RecyclerView recyclerBenefitOfVipUser = rootView.findViewById(id);
      if (recyclerBenefitOfVipUser == null) {
        break missingId;
      }

      id = R.id.recyclerCommboContent;
      RecyclerView recyclerCommboContent = rootView.findViewById(id);
      if (recyclerCommboContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCountDown;
      RecyclerView rvCountDown = rootView.findViewById(id);
      if (rvCountDown == null) {
        break missingId;
      }

      id = R.id.tvBuyBook;
      TextView tvBuyBook = rootView.findViewById(id);
      if (tvBuyBook == null) {
        break missingId;
      }

      id = R.id.tvConvince;
      TextView tvConvince = rootView.findViewById(id);
      if (tvConvince == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.view9k;
      View view9k = rootView.findViewById(id);
      if (view9k == null) {
        break missingId;
      }
      // The included section comes back as a plain View and is handed to
      // LayoutBuyPackage9kBinding.bind. That nested binding is built before the final id is
      // checked.
      LayoutBuyPackage9kBinding binding_view9k = LayoutBuyPackage9kBinding.bind(view9k);

      id = R.id.viewTermAndPolicy;
      TermAndPolicyView viewTermAndPolicy = rootView.findViewById(id);
      if (viewTermAndPolicy == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the bound root to be
      // a RelativeLayout; any other layout type fails with ClassCastException.
      return new FragmentPurchaseBinding((RelativeLayout) rootView,
          cstContainerBannerPromotionTet, descriptionSubscription, guideLineCenter, imgClose,
          ivTopBanner, llCommboContent, llConsideringOfUSer, llVipGrant,
          recyclerBenefitOfVipUseImage, recyclerBenefitOfVipUser, recyclerCommboContent,
          recyclerView, rvCountDown, tvBuyBook, tvConvince, tvNote, tvPayment, tvRestore, tvSupport,
          binding_view9k, viewTermAndPolicy);
    }
    // Reached only through a break, so id still holds the first id that failed. For example, if
    // imgClose is absent, the four earlier lookups pass, id is R.id.imgClose, and the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
