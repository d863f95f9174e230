/*
 * Binds the item_count_down_promotion layout to a CardView, an image view and two AppCompat text
 * views beneath a ConstraintLayout root. The inflate overloads produce the detached root,
 * optionally attach it to a parent, and then pass it to bind. bind checks the four ids in field
 * order and returns a binding only when all are present. A missing view instead produces a
 * NullPointerException naming its resource id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemCountDownPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the three after it are final, set once by the private constructor, and non-null
   * for any binding that bind returns.
   */
  @NonNull
  public final CardView cvNumber;

  @NonNull
  public final AppCompatImageView ivTwoDot;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The private constructor means instances can only come from bind's fully checked path.
   */
  private ItemCountDownPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvNumber, @NonNull AppCompatImageView ivTwoDot,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvNumber = cvNumber;
    this.ivTwoDot = ivTwoDot;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountDownPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDownPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root, then adds it to the parent when
    // asked; a null parent with attachToParent true cannot be added.
    View root = inflater.inflate(R.layout.item_count_down_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDownPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if all ids but tvTitle are found, the fourth step sets id to R.id.tvTitle and
    // breaks, and no binding is built.
    missingId: {
      id = R.id.cvNumber;
      CardView cvNumber = rootView.findViewById(R.id.cvNumber);
      if (cvNumber == null) {
        break missingId;
      }

      id = R.id.ivTwoDot;
      AppCompatImageView ivTwoDot = rootView.findViewById(R.id.ivTwoDot);
      if (ivTwoDot == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // four children are found.
      return new ItemCountDownPromotionBinding((ConstraintLayout) rootView, cvNumber, ivTwoDot,
          tvNumber, tvTitle);
    }
    // The message is built from the resource name of the first id that could not be found, not
    // from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
