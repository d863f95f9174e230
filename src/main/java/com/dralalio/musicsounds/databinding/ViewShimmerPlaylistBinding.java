/*
 * Binds the view_shimmer_playlist layout, whose ShimmerFrameLayout root is exposed both as the
 * private root and as shimmerViewContainer, plus three required plain View children. Inflation
 * hands the tree to bind. bind interleaves the child lookups with the root cast and throws
 * NullPointerException naming the first child id it cannot find.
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

public final class ViewShimmerPlaylistBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View cvHintAvatar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View vHintCenter;

  @NonNull
  public final View vHintTop;

  private ViewShimmerPlaylistBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cvHintAvatar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull View vHintCenter, @NonNull View vHintTop) {
    this.rootView = rootView;
    this.cvHintAvatar = cvHintAvatar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.vHintCenter = vHintCenter;
    this.vHintTop = vHintTop;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shimmer_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerPlaylistBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, unlike the other bindings, but read only inside it.
    View cvHintAvatar;
    ShimmerFrameLayout shimmerViewContainer;
    View vHintCenter;
    View vHintTop;

    // A missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.cvHintAvatar;
      cvHintAvatar = rootView.findViewById(id);
      if (cvHintAvatar == null) {
        break missingId;
      }

      // This cast sits between the lookups: a missing cvHintAvatar is reported before a wrong root
      // type is detected, but a wrong root type throws ClassCastException before vHintCenter is
      // checked.
      shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.vHintCenter;
      vHintCenter = rootView.findViewById(id);
      if (vHintCenter == null) {
        break missingId;
      }

      id = R.id.vHintTop;
      vHintTop = rootView.findViewById(id);
      if (vHintTop == null) {
        break missingId;
      }

      // rootView and shimmerViewContainer are always the same object here.
      return new ViewShimmerPlaylistBinding((ShimmerFrameLayout) rootView, cvHintAvatar,
          shimmerViewContainer, vHintCenter, vHintTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
