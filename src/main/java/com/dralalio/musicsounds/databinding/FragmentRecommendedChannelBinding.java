/*
 * Binds a layout whose ConstraintLayout root holds a custom header bar and a SwipeRefreshLayout
 * child wrapping an endless recycler list. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds each child by id in a fixed order and throws on the first one
 * absent.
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

public final class FragmentRecommendedChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private FragmentRecommendedChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull SwipeRefreshLayout pullToRequestLayout,
      @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_recommended_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedChannelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id always holds the last searched id, so a break here reports exactly the view that failed;
    // e.g. a missing pullToRequestLayout is reported before recyclerView is searched.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // Unlike the reading-voice binding, the refresh layout here is a child looked up by id, not
      // the root.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRecommendedChannelBinding((ConstraintLayout) rootView, headerBar,
          pullToRequestLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
