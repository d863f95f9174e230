/*
 * Binds the fragment_author_detail screen. Its CoordinatorLayout root holds an app bar and
 * collapsing toolbar, an avatar card and image, a background image, an info container, name and
 * album-count texts, a header bar and an EndlessRecyclerView. inflate builds the view tree and
 * calls bind, which walks eleven ids in a fixed order and records the current one in id. On the
 * first absent view, bind breaks out and throws a NullPointerException naming it. When every
 * lookup succeeds, the root doubles as the coordinatorLayout field, and all twelve public fields
 * go into one binding returned to the caller.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentAuthorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardViewAvatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by searching for an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvName;

  private FragmentAuthorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cardViewAvatar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull HeaderBarCustom headerBar,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgBackground,
      @NonNull LinearLayout llInfoContainer, @NonNull EndlessRecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAlbumCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardViewAvatar = cardViewAvatar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerBar = headerBar;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.llInfoContainer = llInfoContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAlbumCount = tvAlbumCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, via addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardViewAvatar;
      CardView cardViewAvatar = rootView.findViewById(id);
      if (cardViewAvatar == null) {
        break missingId;
      }

      // The id resource is collapsing_toolbar while the field reads collapsingToolbar, so
      // searching the layout for the field name will not find this view.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Placed after three lookups, so a missing appbar, cardViewAvatar or collapsing_toolbar is
      // reported before a wrong root type could raise ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = rootView.findViewById(id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The layout must declare EndlessRecyclerView, or a subclass of it, under recyclerView;
      // otherwise this assignment throws ClassCastException.
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlbumCount;
      TextView tvAlbumCount = rootView.findViewById(id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast repeats the one made for coordinatorLayout, so it cannot fail at this point. The
      // argument order must match the constructor's parameter order, since several parameters
      // share a type.
      return new FragmentAuthorDetailBinding((CoordinatorLayout) rootView, appbar, cardViewAvatar,
          collapsingToolbar, coordinatorLayout, headerBar, imgAvatar, imgBackground, llInfoContainer,
          recyclerView, toolbar, tvAlbumCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
