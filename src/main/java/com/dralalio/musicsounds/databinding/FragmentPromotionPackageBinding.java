/*
 * Gives typed access to the views of the fragment_promotion_package layout. Its root is a
 * ConstraintLayout holding a HeaderBarCustom, three RecyclerViews, a LinearLayout, an image view
 * and three text views. Construction always goes through bind, either directly or from one of the
 * inflate methods, which inflate without attaching and attach by hand when asked. bind checks nine
 * ids one after another, in the same order as the fields, and stops at the first absent one with a
 * NullPointerException naming it. When all are present, it casts the root and passes every view to
 * the private constructor.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

/**
 * Fields are final and set once by bind, so a binding stays tied to the one inflated tree it was
 * built from.
 */
public final class FragmentPromotionPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final AppCompatImageView ivBannerSurvey;

  @NonNull
  public final LinearLayout llCountDown;

  /**
   * recyclerView, recyclerViewCombo and rvCountDownCombo share the type RecyclerView and are told
   * apart only by their ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCombo;

  @NonNull
  public final RecyclerView rvCountDownCombo;

  @NonNull
  public final AppCompatTextView tvDescriptionPromotion;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final AppCompatTextView tvTitlePromotion;

  /**
   * Stores references only; bind has already checked each one. Several parameters share a type
   * (three RecyclerViews, two AppCompatTextViews), so bind's argument list must keep this order. A
   * swap would compile but attach views to the wrong fields.
   */
  private FragmentPromotionPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull AppCompatImageView ivBannerSurvey,
      @NonNull LinearLayout llCountDown, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCombo, @NonNull RecyclerView rvCountDownCombo,
      @NonNull AppCompatTextView tvDescriptionPromotion, @NonNull TextView tvPayment,
      @NonNull AppCompatTextView tvTitlePromotion) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivBannerSurvey = ivBannerSurvey;
    this.llCountDown = llCountDown;
    this.recyclerView = recyclerView;
    this.recyclerViewCombo = recyclerViewCombo;
    this.rvCountDownCombo = rvCountDownCombo;
    this.tvDescriptionPromotion = tvDescriptionPromotion;
    this.tvPayment = tvPayment;
    this.tvTitlePromotion = tvTitlePromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment is left to the addView call so that bind
    // receives the layout's root instead of the parent, which an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_promotion_package, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from any check skips to the error lines after the block, with id naming the view
    // just searched for. Example: if only tvPayment is absent, eight lookups run, id ends as
    // R.id.tvPayment, and tvTitlePromotion is never checked.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(R.id.headerBar);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ivBannerSurvey;
      AppCompatImageView ivBannerSurvey = rootView.findViewById(R.id.ivBannerSurvey);
      if (ivBannerSurvey == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = rootView.findViewById(R.id.llCountDown);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCombo;
      RecyclerView recyclerViewCombo = rootView.findViewById(R.id.recyclerViewCombo);
      if (recyclerViewCombo == null) {
        break missingId;
      }

      id = R.id.rvCountDownCombo;
      RecyclerView rvCountDownCombo = rootView.findViewById(R.id.rvCountDownCombo);
      if (rvCountDownCombo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPromotion;
      AppCompatTextView tvDescriptionPromotion = rootView.findViewById(R.id.tvDescriptionPromotion);
      if (tvDescriptionPromotion == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(R.id.tvPayment);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTitlePromotion;
      AppCompatTextView tvTitlePromotion = rootView.findViewById(R.id.tvTitlePromotion);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass, so a root that is not a ConstraintLayout
      // is reported as a ClassCastException, not as a missing id.
      return new FragmentPromotionPackageBinding((ConstraintLayout) rootView, headerBar,
          ivBannerSurvey, llCountDown, recyclerView, recyclerViewCombo, rvCountDownCombo,
          tvDescriptionPromotion, tvPayment, tvTitlePromotion);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
