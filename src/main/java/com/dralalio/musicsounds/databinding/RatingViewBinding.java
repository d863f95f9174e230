/*
 * Binds a rating layout made of a ScaleRatingBar and a view_rating view under a ConstraintLayout
 * root. The inflate overloads build the tree and pass it to bind. bind finds both children by id
 * in order and returns the binding, or throws a NullPointerException with the resource name of the
 * first missing child.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Declared as a plain View, so whatever widget carries the view_rating id passes the lookup.
   */
  @NonNull
  public final View viewRating;

  private RatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleRatingBar ratingBar, @NonNull View viewRating) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, addView runs on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // Checked only after ratingBar is found, so a layout lacking both reports ratingBar.
      id = R.id.view_rating;
      View viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing children are reported before a wrong root
      // type, which throws ClassCastException here.
      return new RatingViewBinding((ConstraintLayout) rootView, ratingBar, viewRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
