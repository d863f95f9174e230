/*
 * Gives typed access to the views of R.layout.fragment_listen_following, whose ConstraintLayout
 * root holds a divider, a HeaderBarCustom, a TabLayout and a HackyViewPager. Either inflate
 * overload builds the tree and calls bind. bind resolves the four children once by id in a fixed
 * order and throws at the first absent one; the resulting object then just hands out those
 * references.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HackyViewPager;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public final class FragmentListenFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private FragmentListenFollowingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull HeaderBarCustom headerBar, @NonNull TabLayout tabLayout,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout root. A non-null parent only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_listen_following, parent, false);
    // The flag works only with a non-null parent; the one-argument overload always pairs null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenFollowingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so this check passes for any view class that carries that id.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // Lookups run in the order divider, headerBar, tabLayout, viewPager. If both tabLayout and
      // viewPager are missing, the break here leaves id at R.id.tabLayout, and only that name
      // reaches the message.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentListenFollowingBinding((ConstraintLayout) rootView, divider, headerBar,
          tabLayout, viewPager);
    }
    // The int id becomes a readable resource name, so the exception names the missing view and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
