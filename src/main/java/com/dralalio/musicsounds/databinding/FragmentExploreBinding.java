/*
 * Exposes the explore layout's header, pull-to-refresh container and EndlessRecyclerView as
 * non-null fields, each found once in bind. Both inflate overloads end in bind. bind looks up each
 * id in turn, breaks out at the first absent one and throws naming it, and otherwise builds the
 * instance. The root itself doubles as the tabExplore field.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  /**
   * Refers to the same object as rootView and getRoot(); no lookup by id is made for it.
   */
  @NonNull
  public final ConstraintLayout tabExplore;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull SwipeRefreshLayout pullToRequestLayout,
      @NonNull EndlessRecyclerView recyclerView, @NonNull ConstraintLayout tabExplore) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
    this.tabExplore = tabExplore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams. The root is added below, once, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: with header_bar and recyclerView both absent, the
      // exception names header_bar.
      id = R.id.header_bar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.pullToRequestLayout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no id and cannot trigger the missing-view
      // exception; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tabExplore = (ConstraintLayout) rootView;

      return new FragmentExploreBinding((ConstraintLayout) rootView, headerBar, pullToRequestLayout,
          recyclerView, tabExplore);
    }
    // id still holds the value from the failed lookup, because every break comes right after an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
