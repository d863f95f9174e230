/*
 * Wraps the view tree inflated from the fragment_notification_package layout and holds typed
 * references to its ConstraintLayout root and fifteen child views. Both inflate overloads end in
 * bind, which looks each child up by id once, in a fixed order, and either builds the binding or
 * throws, naming the first id it could not find. Callers then read the public final fields instead
 * of calling findViewById themselves. The references are fixed for the binding's lifetime, so a
 * freshly inflated layout needs a new binding.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.TermAndPolicyView;

public final class FragmentNotificationPackageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBuy;

  @NonNull
  public final HorizontalScrollView hsPrice;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView llLogo;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvDescribeAutoRenew;

  @NonNull
  public final AppCompatTextView tvDescribeExcept;

  @NonNull
  public final AppCompatTextView tvOnly;

  @NonNull
  public final AppCompatTextView tvPresent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSpecialOffer;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TermAndPolicyView viewTermAndPolicy;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentNotificationPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBuy, @NonNull HorizontalScrollView hsPrice,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView llLogo,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvDescribeAutoRenew,
      @NonNull AppCompatTextView tvDescribeExcept, @NonNull AppCompatTextView tvOnly,
      @NonNull AppCompatTextView tvPresent, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRestore, @NonNull AppCompatTextView tvSpecialOffer,
      @NonNull AppCompatTextView tvSupport, @NonNull AppCompatTextView tvTitle,
      @NonNull TermAndPolicyView viewTermAndPolicy) {
    this.rootView = rootView;
    this.cvBuy = cvBuy;
    this.hsPrice = hsPrice;
    this.imgCancel = imgCancel;
    this.llLogo = llLogo;
    this.tvDescribe = tvDescribe;
    this.tvDescribeAutoRenew = tvDescribeAutoRenew;
    this.tvDescribeExcept = tvDescribeExcept;
    this.tvOnly = tvOnly;
    this.tvPresent = tvPresent;
    this.tvPrice = tvPrice;
    this.tvRestore = tvRestore;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.viewTermAndPolicy = viewTermAndPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent is used to build layout params for the root and nothing
   * attaches it; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentNotificationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentNotificationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params that
    // suit the parent, while still returning the layout's own root. If the inflater attached the
    // view itself, it would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_notification_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the view stays added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the fifteen views may be nested
   * at any depth. rootView itself must be a ConstraintLayout, or the cast when the binding is
   * built throws ClassCastException.
   */
  @NonNull
  public static FragmentNotificationPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in declaration order. If both tvPrice and tvTitle were absent, id would still
    // hold R.id.tvPrice when the block exits, so only tvPrice is reported.
    missingId: {
      id = R.id.cvBuy;
      CardView cvBuy = rootView.findViewById(id);
      if (cvBuy == null) {
        break missingId;
      }

      id = R.id.hsPrice;
      HorizontalScrollView hsPrice = rootView.findViewById(id);
      if (hsPrice == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llLogo;
      AppCompatImageView llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvDescribeAutoRenew;
      AppCompatTextView tvDescribeAutoRenew = rootView.findViewById(id);
      if (tvDescribeAutoRenew == null) {
        break missingId;
      }

      id = R.id.tvDescribeExcept;
      AppCompatTextView tvDescribeExcept = rootView.findViewById(id);
      if (tvDescribeExcept == null) {
        break missingId;
      }

      id = R.id.tvOnly;
      AppCompatTextView tvOnly = rootView.findViewById(id);
      if (tvOnly == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      AppCompatTextView tvPresent = rootView.findViewById(id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      AppCompatTextView tvSpecialOffer = rootView.findViewById(id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTermAndPolicy;
      TermAndPolicyView viewTermAndPolicy = rootView.findViewById(id);
      if (viewTermAndPolicy == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null views.
      return new FragmentNotificationPackageBinding((ConstraintLayout) rootView, cvBuy, hsPrice,
          imgCancel, llLogo, tvDescribe, tvDescribeAutoRenew, tvDescribeExcept, tvOnly, tvPresent,
          tvPrice, tvRestore, tvSpecialOffer, tvSupport, tvTitle, viewTermAndPolicy);
    }
    // getResourceName turns the int id into its package:type/name form, for example ending in
    // "id/hsPrice", so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch. A missing view fails here at bind time
    // rather than when its field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
