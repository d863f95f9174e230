/*
 * Binds the home layout to a header, a pull-to-refresh container, a RecyclerView and a search
 * TextView. Its LinearLayout root also serves as the tabHome field. bind does the lookups in order
 * and aborts at the first absent id with a NullPointerException that names it. The inflate
 * overloads create the tree and hand it to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HomeHeader;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeHeader homeHeader;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, exposed under a second name and never looked up by id.
   */
  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final TextView tvHomeSearch;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull HomeHeader homeHeader,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout tabHome, @NonNull TextView tvHomeSearch) {
    this.rootView = rootView;
    this.homeHeader = homeHeader;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
    this.tabHome = tabHome;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring the attach lets the root get parent-based LayoutParams even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeHeader;
      HomeHeader homeHeader = rootView.findViewById(id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.pullToRequestLayout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it never changes id. A ClassCastException here
      // means the layout root is not a LinearLayout.
      LinearLayout tabHome = (LinearLayout) rootView;

      // Looked up after the root cast, so a wrong root type is reported before a missing
      // tvHomeSearch.
      id = R.id.tvHomeSearch;
      TextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, homeHeader, pullToRequestLayout,
          recyclerView, tabHome, tvHomeSearch);
    }
    // id still holds the first failed lookup: for example, if only homeHeader is absent, the
    // message names homeHeader and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
