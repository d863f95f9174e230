/*
 * Binds the item_comment_show_more layout, whose root must be a RelativeLayout, to two required
 * children. The inflate overloads produce the detached root and pass it to bind. bind returns a
 * binding only when both views exist and throws a NullPointerException naming the first missing
 * one.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemCommentShowMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as a CardView; bind looks it up under R.id.tvLoadMore, so the view with
   * that id in the layout must be a CardView.
   */
  @NonNull
  public final CardView tvLoadMore;

  @NonNull
  public final TextView tvMoreComments;

  private ItemCommentShowMoreBinding(@NonNull RelativeLayout rootView, @NonNull CardView tvLoadMore,
      @NonNull TextView tvMoreComments) {
    this.rootView = rootView;
    this.tvLoadMore = tvLoadMore;
    this.tvMoreComments = tvMoreComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. When attachToParent is true, the
    // parent must be non-null for the manual addView call.
    View root = inflater.inflate(R.layout.item_comment_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentShowMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking tvMoreComments passes the first check, sets id to
    // R.id.tvMoreComments, and breaks to the throw below.
    missingId: {
      id = R.id.tvLoadMore;
      CardView tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvMoreComments;
      TextView tvMoreComments = rootView.findViewById(R.id.tvMoreComments);
      if (tvMoreComments == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemCommentShowMoreBinding((RelativeLayout) rootView, tvLoadMore, tvMoreComments);
    }
    // Resolves the recorded id to its resource name so the exception identifies which of the two
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
