/*
 * Holds the container, round channel image and name text of the item_search_result_channel layout,
 * whose root is a RelativeLayout. inflate builds the tree and hands it to bind, which finds the
 * three children by ID and throws naming the first one that is missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public final class ItemSearchResultChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final CircleImageView imgChannelImage;

  @NonNull
  public final TextView tvName;

  private ItemSearchResultChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull CircleImageView imgChannelImage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.imgChannelImage = imgChannelImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while the parent, if any, supplies
    // its layout params; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id unchanged.
    missingId: {
      id = R.id.cstContainer;
      ConstraintLayout cstContainer = rootView.findViewById(id);
      if (cstContainer == null) {
        break missingId;
      }

      id = R.id.imgChannelImage;
      CircleImageView imgChannelImage = rootView.findViewById(id);
      if (imgChannelImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemSearchResultChannelBinding((RelativeLayout) rootView, cstContainer,
          imgChannelImage, tvName);
    }
    // For example, if only imgChannelImage is absent, id is R.id.imgChannelImage here and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
