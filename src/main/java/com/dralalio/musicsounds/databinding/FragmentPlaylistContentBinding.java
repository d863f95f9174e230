/*
 * Wraps the fragment_playlist_content layout, whose RelativeLayout root holds two ImageViews, a
 * SwipeRefreshLayout, an EndlessRecyclerView, a RelativeLayout and a TextView. The inflate
 * overloads funnel into bind, which resolves the six children by id in declaration order. It then
 * either returns a binding with all of them set or throws, naming the first id it misses.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentPlaylistContentBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers can use RelativeLayout methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayAll;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPlayAll;

  /**
   * Private; reached only from bind once all six views are found.
   */
  private FragmentPlaylistContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlayAll, @NonNull ImageView imgSort,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull EndlessRecyclerView recyclerView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvPlayAll) {
    this.rootView = rootView;
    this.imgPlayAll = imgPlayAll;
    this.imgSort = imgSort;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvPlayAll = tvPlayAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done afterwards, so bind always
    // receives the inflated root. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_playlist_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgPlayAll;
      ImageView imgPlayAll = rootView.findViewById(id);
      if (imgPlayAll == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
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

      // rlTop is checked after recyclerView, so a layout missing both reports only recyclerView.
      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvPlayAll;
      TextView tvPlayAll = rootView.findViewById(id);
      if (tvPlayAll == null) {
        break missingId;
      }

      return new FragmentPlaylistContentBinding((RelativeLayout) rootView, imgPlayAll, imgSort,
          pullToRequestLayout, recyclerView, rlTop, tvPlayAll);
    }
    // The exception carries the resource name, for example ending in "id/tvPlayAll" when only that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
