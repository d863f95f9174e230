/*
 * Binds the listen screen layout, whose CoordinatorLayout root holds an app bar with a collapsing
 * toolbar, tabs, a pager, a scroll view and a list. inflate builds the tree from
 * R.layout.fragment_listen and hands the root to bind. bind resolves eight ids in order, stores
 * the root itself as coordinatorLayout, and throws naming the first id it could not find. Once
 * built, every field refers to a view inside the tree returned by getRoot().
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HackyViewPager;

public final class FragmentListenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up by id: bind stores the root view here, so it is the same object as getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed TextView in this layout, while FragmentKnowledgeDetailBinding binds the same header_bar
   * id name to HeaderBarCustom; the type depends on which layout was inflated.
   */
  @NonNull
  public final TextView headerBar;

  @NonNull
  public final ImageView ivQrCodeScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NestedScrollView tabListen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private; only bind creates instances, after every argument was found.
   */
  private FragmentListenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView headerBar,
      @NonNull ImageView ivQrCodeScan, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull NestedScrollView tabListen, @NonNull Toolbar toolbar,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerBar = headerBar;
    this.ivQrCodeScan = ivQrCodeScan;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tabListen = tabListen;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and the parent only
    // supplies layout params; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Needs a CoordinatorLayout root; this cast runs after the app bar and collapsing toolbar
      // lookups, so those are reported missing before a wrong root type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header_bar;
      TextView headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ivQrCodeScan;
      ImageView ivQrCodeScan = rootView.findViewById(id);
      if (ivQrCodeScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_listen;
      NestedScrollView tabListen = rootView.findViewById(id);
      if (tabListen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentListenBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, headerBar, ivQrCodeScan, recyclerView,
          tabLayout, tabListen, toolbar, viewPager);
    }
    // getResourceName gives the full resource name for the id held at the break; for example, an
    // absent scroll view yields the name of tab_listen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
