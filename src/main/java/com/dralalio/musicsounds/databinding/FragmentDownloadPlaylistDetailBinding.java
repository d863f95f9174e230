/*
 * Binds the fragment_download_playlist_detail layout to three children under a ConstraintLayout
 * root: a DeleteAllViewCustom, a HeaderBarCustom and an EndlessRecyclerView. Both inflate
 * overloads end in bind, so a view built by either route is checked the same way.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DeleteAllViewCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentDownloadPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeleteAllViewCustom deleteAllView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private FragmentDownloadPlaylistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeleteAllViewCustom deleteAllView, @NonNull HeaderBarCustom headerBar,
      @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteAllView = deleteAllView;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated root even when attaching, because attachToRoot is false in the inflater
   * call. When attachToParent is true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentDownloadPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadPlaylistDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order deleteAllView, headerBar, recyclerView, and the first absent view
    // ends the block. If two are missing, for example headerBar and recyclerView, only headerBar
    // is named in the exception.
    missingId: {
      id = R.id.deleteAllView;
      DeleteAllViewCustom deleteAllView = rootView.findViewById(id);
      if (deleteAllView == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // findViewById searches only within this rootView, so the same recyclerView id used by other
      // layouts resolves to this tree's view.
      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDownloadPlaylistDetailBinding((ConstraintLayout) rootView, deleteAllView,
          headerBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
