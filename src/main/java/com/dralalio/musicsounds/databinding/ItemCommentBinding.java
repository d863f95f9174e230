/*
 * Binds the item_comment layout, whose ConstraintLayout root serves as both the binding root and
 * the layoutRequestBook field. The inflate overloads funnel into bind, which finds seven child
 * views by id, casts the root, and builds the binding only when nothing is missing. A missing view
 * ends the call with a NullPointerException that names its id.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView ivIconReport;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking it up
   * by id, so this field has no null check of its own.
   */
  @NonNull
  public final ConstraintLayout layoutRequestBook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvUpdatedAt;

  @NonNull
  public final TextView tvUsername;

  /**
   * The constructor is reachable only from bind, which passes the root twice: once as rootView and
   * once as layoutRequestBook.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatImageView ivIconReport, @NonNull ConstraintLayout layoutRequestBook,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvReply,
      @NonNull TextView tvUpdatedAt, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivIconReport = ivIconReport;
    this.layoutRequestBook = layoutRequestBook;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvReply = tvReply;
    this.tvUpdatedAt = tvUpdatedAt;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root itself, then attaches by
    // hand. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if imgAvatar and ivIconReport are found but tvLike is absent, control leaves the
    // block with id equal to R.id.tvLike, and tvReply, tvUpdatedAt and tvUsername are never
    // searched.
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivIconReport;
      AppCompatImageView ivIconReport = rootView.findViewById(R.id.ivIconReport);
      if (ivIconReport == null) {
        break missingId;
      }

      // No id is assigned for this step because it uses the root directly rather than a lookup.
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout layoutRequestBook = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(R.id.tvLike);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(R.id.tvReply);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = rootView.findViewById(R.id.tvUpdatedAt);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(R.id.tvUsername);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, imgAvatar, ivIconReport,
          layoutRequestBook, tvContent, tvLike, tvReply, tvUpdatedAt, tvUsername);
    }
    // Turns the recorded numeric id into its full resource name for the error text, so a failure
    // reads as the missing view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
