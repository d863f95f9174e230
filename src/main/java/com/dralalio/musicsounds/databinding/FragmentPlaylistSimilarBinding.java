/*
 * Binds the fragment_playlist_similar layout: a LinearLayout root holding a SwipeRefreshLayout and
 * an EndlessRecyclerView. Both inflate methods end in bind. bind checks the two ids in order and
 * either builds the binding or throws a NullPointerException naming the missing one.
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

public final class FragmentPlaylistSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView rvSimilarPlaylist;

  private FragmentPlaylistSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout pullToRequestLayout,
      @NonNull EndlessRecyclerView rvSimilarPlaylist) {
    this.rootView = rootView;
    this.pullToRequestLayout = pullToRequestLayout;
    this.rvSimilarPlaylist = rvSimilarPlaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root. attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_playlist_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistSimilarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Only a pass where both lookups succeed reaches the return. After a break, id names the
    // failed lookup. For example, a missing rvSimilarPlaylist reports R.id.rvSimilarPlaylist
    // because pullToRequestLayout was already found.
    missingId: {
      id = R.id.pullToRequestLayout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(R.id.pullToRequestLayout);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = R.id.rvSimilarPlaylist;
      EndlessRecyclerView rvSimilarPlaylist = rootView.findViewById(R.id.rvSimilarPlaylist);
      if (rvSimilarPlaylist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails with a ClassCastException rather than a missing-id message.
      return new FragmentPlaylistSimilarBinding((LinearLayout) rootView, pullToRequestLayout,
          rvSimilarPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
