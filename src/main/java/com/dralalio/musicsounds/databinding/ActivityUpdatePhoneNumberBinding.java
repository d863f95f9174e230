/*
 * Binds the activity_update_phone_number screen, a ConstraintLayout root with a header bar, a
 * field container and four text views. Both inflate overloads end in bind, which checks the six
 * ids in sequence and throws NullPointerException naming the first missing one. The root is stored
 * twice, as the private rootLayout returned by getRoot and as the public rootView field. Both are
 * set to the same view, so callers can use either.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class ActivityUpdatePhoneNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot and equal to rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final LinearLayout llFieldContainer;

  /**
   * Public alias of the root taken from the cast in bind. Unlike the other fields, it is never
   * searched for by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGuideBold;

  @NonNull
  public final TextView tvGuideReceiveDiscount;

  @NonNull
  public final TextView tvSkip;

  private ActivityUpdatePhoneNumberBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull HeaderBarCustom headerBar, @NonNull LinearLayout llFieldContainer,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContinue,
      @NonNull TextView tvGuideBold, @NonNull TextView tvGuideReceiveDiscount,
      @NonNull TextView tvSkip) {
    this.rootLayout = rootLayout;
    this.headerBar = headerBar;
    this.llFieldContainer = llFieldContainer;
    this.rootView = rootView;
    this.tvContinue = tvContinue;
    this.tvGuideBold = tvGuideBold;
    this.tvGuideReceiveDiscount = tvGuideReceiveDiscount;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.llFieldContainer;
      LinearLayout llFieldContainer = rootView.findViewById(id);
      if (llFieldContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after headerBar and llFieldContainer were found but before tvContinue
      // is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGuideBold;
      TextView tvGuideBold = rootView.findViewById(id);
      if (tvGuideBold == null) {
        break missingId;
      }

      id = R.id.tvGuideReceiveDiscount;
      TextView tvGuideReceiveDiscount = rootView.findViewById(id);
      if (tvGuideReceiveDiscount == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneNumberBinding((ConstraintLayout) rootView, headerBar,
          llFieldContainer, rootView_, tvContinue, tvGuideBold, tvGuideReceiveDiscount, tvSkip);
    }
    // Reached only via break, with id holding the failed lookup. For example, id is R.id.tvSkip
    // when only the last text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
