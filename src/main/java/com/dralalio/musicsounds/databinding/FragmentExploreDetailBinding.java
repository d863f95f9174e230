/*
 * Gives typed access to the explore-detail layout: a container, a back image, a RecyclerView and a
 * bottom section wrapped in its own LayoutTextFieldSendCommentBinding. bind resolves them in a
 * fixed order and converts the bottom view to its nested binding as soon as it is found. It throws
 * a NullPointerException naming the first id it cannot find. The inflate overloads only create the
 * view tree and pass its root to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentExploreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstDiscoveryContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding rather than a View, built in bind from the view found under the llBottom id.
   */
  @NonNull
  public final LayoutTextFieldSendCommentBinding llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentExploreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstDiscoveryContainer, @NonNull ImageView imgBack,
      @NonNull LayoutTextFieldSendCommentBinding llBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cstDiscoveryContainer = cstDiscoveryContainer;
    this.imgBack = imgBack;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back detached even when parent is given; parent
    // then only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cstDiscoveryContainer;
      ConstraintLayout cstDiscoveryContainer = rootView.findViewById(id);
      if (cstDiscoveryContainer == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // Built before recyclerView is looked up, so by the time a missing recyclerView is reported,
      // this nested bind has already run.
      LayoutTextFieldSendCommentBinding binding_llBottom = LayoutTextFieldSendCommentBinding.bind(llBottom);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout; unlike the
      // children, it is never checked for null.
      return new FragmentExploreDetailBinding((ConstraintLayout) rootView, cstDiscoveryContainer,
          imgBack, binding_llBottom, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
