/*
 * Wraps the item_explore_review layout: a ConstraintLayout root holding a circular avatar image, a
 * background image and six TextViews for the name, title, description, creation time, like count
 * and comment count. Either inflate overload builds the tree and calls bind. bind finds the eight
 * children by id in field order and returns a binding only when all are present; otherwise it
 * throws naming the first missing one. The fields are final and public, so callers read them
 * directly.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemExploreReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as the app's CircleImageView, so the layout's imgAvatar must be that class
   * or a subclass. Otherwise the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewTitle;

  private ItemExploreReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgBackground,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvDescription, @NonNull TextView tvLikeCount, @NonNull TextView tvName,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.tvCommentCount = tvCommentCount;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDescription = tvDescription;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attaching is requested. Attaching happens
    // through addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_explore_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eight lookups run in field order. For example, if tvCreatedAt is absent, the block exits
    // after three successful lookups and tvDescription onward are never checked.
    missingId: {
      CircleImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        id = R.id.imgAvatar;
        break missingId;
      }

      AppCompatImageView imgBackground = rootView.findViewById(R.id.imgBackground);
      if (imgBackground == null) {
        id = R.id.imgBackground;
        break missingId;
      }

      TextView tvCommentCount = rootView.findViewById(R.id.tvCommentCount);
      if (tvCommentCount == null) {
        id = R.id.tvCommentCount;
        break missingId;
      }

      TextView tvCreatedAt = rootView.findViewById(R.id.tvCreatedAt);
      if (tvCreatedAt == null) {
        id = R.id.tvCreatedAt;
        break missingId;
      }

      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
      if (tvLikeCount == null) {
        id = R.id.tvLikeCount;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvReviewTitle = rootView.findViewById(R.id.tvReviewTitle);
      if (tvReviewTitle == null) {
        id = R.id.tvReviewTitle;
        break missingId;
      }

      return new ItemExploreReviewBinding((ConstraintLayout) rootView, imgAvatar, imgBackground,
          tvCommentCount, tvCreatedAt, tvDescription, tvLikeCount, tvName, tvReviewTitle);
    }
    // id is assigned on every path that reaches this line, which is why it can be declared without
    // an initializer above the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
