/*
 * Binds the views of the activity_payment_complete layout to typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up nine child views by id in
 * field order and builds the binding only if every one is found; otherwise it throws with the
 * first missing id. Three fields use HorizontalPaymentTextCustom, so the layout must declare those
 * ids with that class or the lookup's assignment fails with a ClassCastException.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HorizontalPaymentTextCustom;

public final class ActivityPaymentCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgLine;

  /**
   * A nested ConstraintLayout found by id; it is a different view from rootView, which is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rlCenter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final HorizontalPaymentTextCustom tvExpirationDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final HorizontalPaymentTextCustom tvPaymentDate;

  @NonNull
  public final HorizontalPaymentTextCustom tvPaymentMethod;

  @NonNull
  public final TextView tvSuccessful;

  private ActivityPaymentCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgLine, @NonNull ConstraintLayout rlCenter,
      @NonNull TextView tvClose, @NonNull HorizontalPaymentTextCustom tvExpirationDate,
      @NonNull TextView tvMessage, @NonNull HorizontalPaymentTextCustom tvPaymentDate,
      @NonNull HorizontalPaymentTextCustom tvPaymentMethod, @NonNull TextView tvSuccessful) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgLine = imgLine;
    this.rlCenter = rlCenter;
    this.tvClose = tvClose;
    this.tvExpirationDate = tvExpirationDate;
    this.tvMessage = tvMessage;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSuccessful = tvSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller places getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the addView below, so a
    // null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_payment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups follow field order, so if both tvClose and tvMessage are missing, the error names
    // tvClose, the one reached first.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      ConstraintLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvExpirationDate;
      HorizontalPaymentTextCustom tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      HorizontalPaymentTextCustom tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      HorizontalPaymentTextCustom tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvSuccessful;
      TextView tvSuccessful = rootView.findViewById(id);
      if (tvSuccessful == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root of another type whose
      // children are all present fails at this point with a ClassCastException.
      return new ActivityPaymentCompleteBinding((ConstraintLayout) rootView, imgCancel, imgLine,
          rlCenter, tvClose, tvExpirationDate, tvMessage, tvPaymentDate, tvPaymentMethod,
          tvSuccessful);
    }
    // The numeric id becomes a resource name such as package:id/tvSuccessful, so the message
    // identifies the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
