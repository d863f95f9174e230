/*
 * Binds the item_request_book_header layout: an image view and two text views under a
 * ConstraintLayout root. The root is also exposed as layoutItemRequestBookHeader. bind resolves
 * the children in order, casts the root partway through, and throws a NullPointerException naming
 * the first ID it cannot find. inflate builds the views and delegates to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemRequestBookHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Points to the root layout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutItemRequestBookHeader;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommentCount;

  private ItemRequestBookHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutItemRequestBookHeader,
      @NonNull TextView text, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutItemRequestBookHeader = layoutItemRequestBookHeader;
    this.text = text;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBookHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBookHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it is handled by the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.item_request_book_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBookHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed, because the header container is the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, after imageView is found.
      ConstraintLayout layoutItemRequestBookHeader2 = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // rootView and layoutItemRequestBookHeader2 are the same object passed in two roles.
      return new ItemRequestBookHeaderBinding((ConstraintLayout) rootView, imageView,
          layoutItemRequestBookHeader2, text, tvCommentCount);
    }
    // id holds the last ID assigned before the break, which names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
