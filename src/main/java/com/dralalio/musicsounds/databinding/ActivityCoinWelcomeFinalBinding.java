/*
 * Gives typed, final references to seven views of the activity_coin_welcome_final layout together
 * with its ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up
 * each view by ID in field order and builds the binding only when all seven are found; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ActivityCoinWelcomeFinalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvText;

  /**
   * Only stores references; bind is the sole caller and has already null-checked every view it
   * passes in.
   */
  private ActivityCoinWelcomeFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgCancel, @NonNull ImageView indicator,
      @NonNull LinearLayout llButtons, @NonNull TextView tvBuyCoin,
      @NonNull TextView tvSubscription, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgCancel = imgCancel;
    this.indicator = indicator;
    this.llButtons = llButtons;
    this.tvBuyCoin = tvBuyCoin;
    this.tvSubscription = tvSubscription;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinWelcomeFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinWelcomeFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is this layout's root, not the parent;
    // when attachToParent is true the root is added to parent afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_coin_welcome_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinWelcomeFinalBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits with id set to the view just searched for, so the throw after the block
    // names that view; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvBuyCoin;
      TextView tvBuyCoin = rootView.findViewById(id);
      if (tvBuyCoin == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = rootView.findViewById(id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every lookup succeeded.
      return new ActivityCoinWelcomeFinalBinding((ConstraintLayout) rootView, imageView, imgCancel,
          indicator, llButtons, tvBuyCoin, tvSubscription, tvText);
    }
    // Resolves the failing ID to its resource name so the exception says which view the layout
    // lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
