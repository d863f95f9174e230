/*
 * Binds the view_explore_detail layout to typed fields: a CircleImageView avatar, a background
 * image and three text views, under a LinearLayout root. inflate creates the view tree and passes
 * it to bind. bind finds each child by id in order and builds the holder only when every one is
 * present. Otherwise it throws NullPointerException carrying the resource name of the first id it
 * could not find.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ViewExploreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReviewTitle;

  private ViewExploreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgBackground,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below, and it fails in
    // addView if parent is null.
    View root = inflater.inflate(R.layout.view_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExploreDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      // The assignment casts the found view, so a view with this id but of another type throws
      // ClassCastException rather than the missing-view error.
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReviewTitle;
      TextView tvReviewTitle = rootView.findViewById(id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five children are found.
      return new ViewExploreDetailBinding((LinearLayout) rootView, imgAvatar, imgBackground,
          tvDescription, tvName, tvReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
