/*
 * Binds the item_request_book layout: a circular avatar and three text views inside a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up each child by ID,
 * casts the root, and throws a NullPointerException naming the first missing ID. The root is
 * stored twice, once privately for getRoot and once as a public field.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemRequestBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * This is the layout's root view, not a child, so it is never null once bind succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdatedAt;

  @NonNull
  public final TextView tvUsername;

  private ItemRequestBookBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CircleImageView imgAvatar, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvUpdatedAt, @NonNull TextView tvUsername) {
    this.rootView_ = rootView_;
    this.imgAvatar = imgAvatar;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUpdatedAt = tvUpdatedAt;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRequestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_request_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type throws ClassCastException only
      // after imgAvatar is found, and before the text views are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The first and third arguments are the same root object, filling both rootView_ and
      // rootView.
      return new ItemRequestBookBinding((ConstraintLayout) rootView, imgAvatar, rootView2, tvContent,
          tvUpdatedAt, tvUsername);
    }
    // Reached only by a break, with id left at the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
