/*
 * Binds the category playlist screen, which holds a header bar, a tab strip, a swipe-refresh
 * endless list, and a filter area made of a second list and three text views. inflate builds
 * R.layout.fragment_category_playlist and passes the root to bind. bind looks up the nine children
 * by id in a fixed order; the first one not found stops the search, and its resource name is
 * reported in a NullPointerException. Callers read the public fields, which are final and keep the
 * references set at construction.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentCategoryPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  /**
   * There are two lists. recyclerView is typed as the app's EndlessRecyclerView, while
   * recyclerViewFilter below is typed as a plain RecyclerView, so code using one field cannot rely
   * on the other's declared type.
   */
  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  /**
   * The tab strip is a Material Components TabLayout, so the layout must place that class or a
   * subclass under the tabLayout id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOK;

  private FragmentCategoryPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull LinearLayout layoutFilter,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull EndlessRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFilter, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvFilter, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.layoutFilter = layoutFilter;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to the parent by hand below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryPlaylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent only the earliest one is
    // reported.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.pull_to_request_layout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The three filter texts are typed TextView, so AppCompat or other TextView subclasses also
      // satisfy these lookups.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The constructor is reached only after all nine lookups pass. The cast requires the root to
      // be a ConstraintLayout.
      return new FragmentCategoryPlaylistBinding((ConstraintLayout) rootView, headerBar,
          layoutFilter, pullToRequestLayout, recyclerView, recyclerViewFilter, tabLayout, tvCancel,
          tvFilter, tvOK);
    }
    // If only tabLayout were absent, the five lookups before it would succeed and id would equal
    // R.id.tabLayout here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
