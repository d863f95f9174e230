/*
 * Holds typed references to a payment-history row under a ConstraintLayout root. The row has four
 * value text views (amount, package name, payment date, reference number) and four matching title
 * labels. inflate loads item_history_order and calls bind, which looks up the eight ids one at a
 * time; each lookup searches the root and its descendants. The first null result stops the search,
 * and the exception names that id. The holder is built only when all eight are found, so its
 * fields never hold null. Nothing here sets text: callers fill the views through the public
 * fields.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each value field pairs by name with a tvTitle field, for example tvAmount with tvTitleAmount,
   * but this class does not link the two.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPaymentDate;

  @NonNull
  public final AppCompatTextView tvReferenceNumber;

  @NonNull
  public final AppCompatTextView tvTitleAmount;

  @NonNull
  public final AppCompatTextView tvTitlePackageName;

  @NonNull
  public final AppCompatTextView tvTitlePaymentDate;

  @NonNull
  public final AppCompatTextView tvTitleReferenceNumber;

  private ItemHistoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvPackageName,
      @NonNull AppCompatTextView tvPaymentDate, @NonNull AppCompatTextView tvReferenceNumber,
      @NonNull AppCompatTextView tvTitleAmount, @NonNull AppCompatTextView tvTitlePackageName,
      @NonNull AppCompatTextView tvTitlePaymentDate,
      @NonNull AppCompatTextView tvTitleReferenceNumber) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPackageName = tvPackageName;
    this.tvPaymentDate = tvPaymentDate;
    this.tvReferenceNumber = tvReferenceNumber;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitlePackageName = tvTitlePackageName;
    this.tvTitlePaymentDate = tvTitlePaymentDate;
    this.tvTitleReferenceNumber = tvTitleReferenceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the root is added
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if both tvAmount and tvTitleAmount
      // are missing, the message names tvAmount because it is checked first.
      id = R.id.tvAmount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      AppCompatTextView tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvReferenceNumber;
      AppCompatTextView tvReferenceNumber = rootView.findViewById(id);
      if (tvReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleAmount;
      AppCompatTextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tvTitlePackageName;
      AppCompatTextView tvTitlePackageName = rootView.findViewById(id);
      if (tvTitlePackageName == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentDate;
      AppCompatTextView tvTitlePaymentDate = rootView.findViewById(id);
      if (tvTitlePaymentDate == null) {
        break missingId;
      }

      id = R.id.tvTitleReferenceNumber;
      AppCompatTextView tvTitleReferenceNumber = rootView.findViewById(id);
      if (tvTitleReferenceNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so adding a view means changing the
      // field, the constructor and this call together.
      return new ItemHistoryOrderBinding((ConstraintLayout) rootView, tvAmount, tvPackageName,
          tvPaymentDate, tvReferenceNumber, tvTitleAmount, tvTitlePackageName, tvTitlePaymentDate,
          tvTitleReferenceNumber);
    }
    // getResourceName turns the int id into its package:id/name string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
