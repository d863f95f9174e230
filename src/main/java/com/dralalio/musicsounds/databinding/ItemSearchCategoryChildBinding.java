/*
 * Binds the item_search_category_child layout: a CardView, an image, a ShimmerFrameLayout and a
 * name text view under a RelativeLayout root. inflate creates the views and hands the root to
 * bind. bind resolves the four children in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. All fields are final and set once in the private constructor.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;

public final class ItemSearchCategoryChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cstContainer;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * A shimmer container from the Facebook shimmer library. The binding only exposes it; starting
   * and stopping the effect happens elsewhere.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvName;

  private ItemSearchCategoryChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cstContainer, @NonNull ImageView imgAvatar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.imgAvatar = imgAvatar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the child layout's own root is returned and bound.
    View root = inflater.inflate(R.layout.item_search_category_child, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cstContainer, imgAvatar, shimmerViewContainer, then tvName. A break on any of
    // them keeps its ID in id for the error below, so only the first absent view is named.
    missingId: {
      id = R.id.cstContainer;
      CardView cstContainer = rootView.findViewById(id);
      if (cstContainer == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException, but only after all four
      // children are found.
      return new ItemSearchCategoryChildBinding((RelativeLayout) rootView, cstContainer, imgAvatar,
          shimmerViewContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
