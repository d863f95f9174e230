/*
 * Binds a layout with a FrameLayout and two text views inside a RelativeLayout root. bind finds
 * the three children by id in a fixed order and passes them to the private constructor. The first
 * absent child ends in a NullPointerException naming its id. Both inflate overloads create the
 * tree and end in bind.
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
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class SubcribeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id frSubscribe, distinct from the RelativeLayout root.
   */
  @NonNull
  public final FrameLayout frSubscribe;

  @NonNull
  public final TextView tvCancelSubscribed;

  @NonNull
  public final TextView tvSubscribe;

  private SubcribeViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frSubscribe,
      @NonNull TextView tvCancelSubscribed, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.frSubscribe = frSubscribe;
    this.tvCancelSubscribed = tvCancelSubscribed;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; a true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.subcribe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcribeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.frSubscribe;
      FrameLayout frSubscribe = rootView.findViewById(id);
      if (frSubscribe == null) {
        break missingId;
      }

      // Lookup order is frSubscribe, tvCancelSubscribed, tvSubscribe, so if the last two are both
      // absent the message names tvCancelSubscribed.
      id = R.id.tvCancelSubscribed;
      TextView tvCancelSubscribed = rootView.findViewById(id);
      if (tvCancelSubscribed == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups pass; a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new SubcribeViewBinding((RelativeLayout) rootView, frSubscribe, tvCancelSubscribed,
          tvSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
