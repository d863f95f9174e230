/*
 * Binds R.layout.fragment_listen_playlist, a LinearLayout root containing a SwipeRefreshLayout and
 * an EndlessRecyclerView, to an object with one field per view. Each inflate overload creates the
 * tree and passes the root to bind. bind resolves both children by id, pullToRequestLayout first,
 * and throws if either is missing, so a returned object always has both fields set.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentListenPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private FragmentListenPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent. A non-null parent still
    // sets that root's layout params.
    View root = inflater.inflate(R.layout.fragment_listen_playlist, parent, false);
    // Needs a non-null parent whenever the flag is true; the single-argument inflate sends null
    // with false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenPlaylistBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.pullToRequestLayout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      // Reached only when pullToRequestLayout was found, so if both views are missing, the message
      // names pullToRequestLayout.
      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentListenPlaylistBinding((LinearLayout) rootView, pullToRequestLayout,
          recyclerView);
    }
    // Converts the failed int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
