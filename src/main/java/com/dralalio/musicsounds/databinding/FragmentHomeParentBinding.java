/*
 * Gives typed handles to a tab container, a home image, bookmark and search views, a
 * CustomTabLayout and a ViewPager. The ConstraintLayout root is also exposed as tabHome. bind
 * checks six ids in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id. Both inflate overloads inflate the
 * tree and hand its root to bind.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CustomTabLayout;

public final class FragmentHomeParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerTab;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * Declared as an ImageView. findViewById's generic result is cast on assignment, so a view of
   * another type under layout_bookmark fails with ClassCastException.
   */
  @NonNull
  public final ImageView layoutBookmark;

  @NonNull
  public final TextView layoutSearch;

  @NonNull
  public final ConstraintLayout tabHome;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the root twice, as rootView and as tabHome; bind passes the same object for both.
   */
  private FragmentHomeParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstContainerTab, @NonNull AppCompatImageView ivHome,
      @NonNull ImageView layoutBookmark, @NonNull TextView layoutSearch,
      @NonNull ConstraintLayout tabHome, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cstContainerTab = cstContainerTab;
    this.ivHome = ivHome;
    this.layoutBookmark = layoutBookmark;
    this.layoutSearch = layoutSearch;
    this.tabHome = tabHome;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind unchanged, whether or not it was added to parent.
    View root = inflater.inflate(R.layout.fragment_home_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cstContainerTab;
      ConstraintLayout cstContainerTab = rootView.findViewById(id);
      if (cstContainerTab == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.layout_bookmark;
      ImageView layoutBookmark = rootView.findViewById(id);
      if (layoutBookmark == null) {
        break missingId;
      }

      id = R.id.layout_search;
      TextView layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Sits between lookups without changing id, so ids are reported in the order
      // cstContainerTab, ivHome, layout_bookmark, layout_search, tabLayout, viewPager.
      ConstraintLayout tabHome = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeParentBinding((ConstraintLayout) rootView, cstContainerTab, ivHome,
          layoutBookmark, layoutSearch, tabHome, tabLayout, viewPager);
    }
    // For example, a layout lacking only viewPager passes five lookups and then fails here, with
    // the message naming viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
