/*
 * Binds the ratings-playlist layout: a ConstraintLayout root holding a header bar, an
 * EndlessRecyclerView and a text view. inflate builds the tree and passes its root to bind. bind
 * checks the three ids in order and throws on the first one that is absent, so an instance always
 * holds all three views.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentRatingsPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  /**
   * Must be an EndlessRecyclerView in the layout; a plain RecyclerView under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvRatePlaylist;

  private FragmentRatingsPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull EndlessRecyclerView recyclerView,
      @NonNull AppCompatTextView tvRatePlaylist) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.tvRatePlaylist = tvRatePlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingsPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingsPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to the parent only when the flag is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ratings_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingsPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The search covers the whole subtree of the bound root, so this view may sit at any depth
      // below it.
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRatePlaylist;
      AppCompatTextView tvRatePlaylist = rootView.findViewById(id);
      if (tvRatePlaylist == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the bound root to be a ConstraintLayout.
      return new FragmentRatingsPlaylistBinding((ConstraintLayout) rootView, headerBar,
          recyclerView, tvRatePlaylist);
    }
    // For example, a layout without tvRatePlaylist passes the two earlier checks, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
