/*
 * Binds the purchased-playlist layout. inflate builds the tree and passes its root to bind, which
 * looks up four required children in order: a LinearLayout container, a SwipeRefreshLayout, an
 * EndlessRecyclerView and a title TextView. bind stops at the first absent child with a
 * NullPointerException naming its id. A returned instance therefore always holds all four views
 * together with the LinearLayout root that getRoot returns.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentPurchasedPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlaylist;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitlePlaylistPurchased;

  private FragmentPurchasedPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlaylist, @NonNull SwipeRefreshLayout pullRefreshLayout,
      @NonNull EndlessRecyclerView recyclerView, @NonNull TextView tvTitlePlaylistPurchased) {
    this.rootView = rootView;
    this.llPlaylist = llPlaylist;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvTitlePlaylistPurchased = tvTitlePlaylistPurchased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchasedPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to the parent only when attachToParent is true, so bind
    // always receives the layout's own root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_purchased_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llPlaylist;
      LinearLayout llPlaylist = rootView.findViewById(id);
      if (llPlaylist == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SwipeRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Looked up as EndlessRecyclerView, so the layout must declare that class under this id; a
      // plain RecyclerView there fails with ClassCastException.
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitlePlaylistPurchased;
      TextView tvTitlePlaylistPurchased = rootView.findViewById(id);
      if (tvTitlePlaylistPurchased == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the bound root to be a LinearLayout.
      return new FragmentPurchasedPlaylistBinding((LinearLayout) rootView, llPlaylist,
          pullRefreshLayout, recyclerView, tvTitlePlaylistPurchased);
    }
    // id names the lookup that failed. For example, a layout without pullRefreshLayout passes the
    // llPlaylist check and stops here with R.id.pullRefreshLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
