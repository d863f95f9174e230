/*
 * Holds references to the views of the item_subscription_package layout, whose ConstraintLayout
 * root also fills the cstSubPackage field. Both inflate methods end in bind, which looks up nine
 * children by id in a fixed order and throws at the first one absent, naming it. Two of the price
 * fields are AutofitTextView and one container is a ShimmerFrameLayout, so callers get those
 * library types directly. An instance exists only after every lookup has succeeded, so no public
 * field is null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;

import me.grantland.widget.AutofitTextView;

public final class ItemSubscriptionPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cstSaving;

  /**
   * The same object as the root; bind takes it from the root view without a lookup.
   */
  @NonNull
  public final ConstraintLayout cstSubPackage;

  @NonNull
  public final ConstraintLayout cstValue;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPercentYear;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvPricePerMonth;

  @NonNull
  public final AppCompatTextView tvSavingMonth;

  @NonNull
  public final AppCompatTextView tvTriAl;

  private ItemSubscriptionPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cstSaving, @NonNull ConstraintLayout cstSubPackage,
      @NonNull ConstraintLayout cstValue, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPercentYear,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvPricePerMonth,
      @NonNull AppCompatTextView tvSavingMonth, @NonNull AppCompatTextView tvTriAl) {
    this.rootView = rootView;
    this.cstSaving = cstSaving;
    this.cstSubPackage = cstSubPackage;
    this.cstValue = cstValue;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercentYear = tvPercentYear;
    this.tvPrice = tvPrice;
    this.tvPricePerMonth = tvPricePerMonth;
    this.tvSavingMonth = tvSavingMonth;
    this.tvTriAl = tvTriAl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens below so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.item_subscription_package, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was missing, skipping
    // the return and landing on the exception.
    missingId: {
      // The id is written cst_saving in R while the field is cstSaving, so a rename on either side
      // must update this line.
      id = R.id.cst_saving;
      LinearLayout cstSaving = rootView.findViewById(id);
      if (cstSaving == null) {
        break missingId;
      }

      // No lookup and no change to id: the root fills this field, so the only failure here is a
      // ClassCastException for a root that is not a ConstraintLayout, and a later missing view is
      // still reported under its own id.
      ConstraintLayout cstSubPackage = (ConstraintLayout) rootView;

      id = R.id.cstValue;
      ConstraintLayout cstValue = rootView.findViewById(id);
      if (cstValue == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentYear;
      AppCompatTextView tvPercentYear = rootView.findViewById(id);
      if (tvPercentYear == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AutofitTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerMonth;
      AutofitTextView tvPricePerMonth = rootView.findViewById(id);
      if (tvPricePerMonth == null) {
        break missingId;
      }

      id = R.id.tvSavingMonth;
      AppCompatTextView tvSavingMonth = rootView.findViewById(id);
      if (tvSavingMonth == null) {
        break missingId;
      }

      id = R.id.tvTriAl;
      AppCompatTextView tvTriAl = rootView.findViewById(id);
      if (tvTriAl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, as root and as
      // cstSubPackage.
      return new ItemSubscriptionPackageBinding((ConstraintLayout) rootView, cstSaving,
          cstSubPackage, cstValue, shimmerViewContainer, tvOriginalPrice, tvPercentYear, tvPrice,
          tvPricePerMonth, tvSavingMonth, tvTriAl);
    }
    // Converts the id of the first missing view into its resource name for the message, for
    // example com.dralalio.musicsounds:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
