/*
 * Binds the item_comment_like_count_info layout, whose ConstraintLayout root is also exposed as
 * frCounterCommentsContainerr. Both inflate overloads produce the root and hand it to bind. bind
 * aliases the root, then looks up three children in order, and returns a binding only if all three
 * exist. Otherwise it throws with the missing id's resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemCommentLikeCountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, so it always refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout frCounterCommentsContainerr;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvReviewLikeCount;

  /**
   * A plain View, so any view type carrying the viewLine id in the layout satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemCommentLikeCountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frCounterCommentsContainerr, @NonNull TextView tvCommentCount,
      @NonNull AppCompatTextView tvReviewLikeCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.frCounterCommentsContainerr = frCounterCommentsContainerr;
    this.tvCommentCount = tvCommentCount;
    this.tvReviewLikeCount = tvReviewLikeCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLikeCountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLikeCountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, comes back and can be handed to bind.
    // Attaching is then done manually, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.item_comment_like_count_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLikeCountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This runs first, before id is ever assigned. It cannot break out of the block; its only
      // possible failure is a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout frCounterCommentsContainerr = (ConstraintLayout) rootView;

      // Example: if tvCommentCount is present but tvReviewLikeCount is not, id moves from
      // R.id.tvCommentCount to R.id.tvReviewLikeCount before the break, so the error names
      // tvReviewLikeCount.
      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(R.id.tvCommentCount);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvReviewLikeCount;
      AppCompatTextView tvReviewLikeCount = rootView.findViewById(R.id.tvReviewLikeCount);
      if (tvReviewLikeCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCommentLikeCountInfoBinding((ConstraintLayout) rootView,
          frCounterCommentsContainerr, tvCommentCount, tvReviewLikeCount, viewLine);
    }
    // The NullPointerException carries the full resource name of the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
