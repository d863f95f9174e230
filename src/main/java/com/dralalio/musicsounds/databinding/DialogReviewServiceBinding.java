/*
 * Wraps the dialog_review_service layout as a LinearLayout root with an ImageView and two
 * TextViews. Either inflate overload inflates the resource and hands the root to bind. bind
 * verifies each id in field order and only then calls the private constructor, so a returned
 * instance holds non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class DialogReviewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSatisfied;

  @NonNull
  public final TextView tvUnSatisfied;

  private DialogReviewServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvSatisfied, @NonNull TextView tvUnSatisfied) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvSatisfied = tvSatisfied;
    this.tvUnSatisfied = tvUnSatisfied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() itself before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that root stays the layout's own root; a requested
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_review_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // When imgIcon is present but tvSatisfied is not, the exception names tvSatisfied, and
      // tvUnSatisfied is not searched.
      id = R.id.tvSatisfied;
      TextView tvSatisfied = rootView.findViewById(id);
      if (tvSatisfied == null) {
        break missingId;
      }

      id = R.id.tvUnSatisfied;
      TextView tvUnSatisfied = rootView.findViewById(id);
      if (tvUnSatisfied == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even though all three child lookups passed.
      return new DialogReviewServiceBinding((LinearLayout) rootView, imgIcon, tvSatisfied,
          tvUnSatisfied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
