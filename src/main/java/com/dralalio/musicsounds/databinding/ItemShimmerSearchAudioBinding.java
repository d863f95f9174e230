/*
 * Binds the item_shimmer_search_audio placeholder layout, whose root is a ShimmerFrameLayout
 * exposed twice: as the root and as shimmerViewContainer. bind first casts the root, then finds
 * four hint views by ID and throws naming the first one missing. The two inflate overloads build
 * the tree and pass its root to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralalio.musicsounds.R;

public final class ItemShimmerSearchAudioBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View vHintAvatar;

  @NonNull
  public final View vHintBottom;

  @NonNull
  public final View vHintDescription;

  @NonNull
  public final View vHintName;

  private ItemShimmerSearchAudioBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View vHintAvatar,
      @NonNull View vHintBottom, @NonNull View vHintDescription, @NonNull View vHintName) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.vHintAvatar = vHintAvatar;
    this.vHintBottom = vHintBottom;
    this.vHintDescription = vHintDescription;
    this.vHintName = vHintName;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerSearchAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerSearchAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is what bind receives; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_search_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerSearchAudioBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException even if all
    // the hint views exist.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    // Holds the ID being looked up so a break carries it to the error path.
    int id;
    missingId: {
      id = R.id.vHintAvatar;
      View vHintAvatar = rootView.findViewById(id);
      if (vHintAvatar == null) {
        break missingId;
      }

      id = R.id.vHintBottom;
      View vHintBottom = rootView.findViewById(id);
      if (vHintBottom == null) {
        break missingId;
      }

      id = R.id.vHintDescription;
      View vHintDescription = rootView.findViewById(id);
      if (vHintDescription == null) {
        break missingId;
      }

      id = R.id.vHintName;
      View vHintName = rootView.findViewById(id);
      if (vHintName == null) {
        break missingId;
      }

      return new ItemShimmerSearchAudioBinding((ShimmerFrameLayout) rootView,
          shimmerViewContainer, vHintAvatar, vHintBottom, vHintDescription, vHintName);
    }
    // For example, a missing vHintName leaves id at R.id.vHintName, and the message ends with its
    // package:id/vHintName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
