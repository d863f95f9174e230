/*
 * Binds the item_home_daily_featured layout to typed fields for a RecyclerView, a
 * ScrollingPagerIndicator and a nested title binding. Its root ConstraintLayout also serves as
 * layoutDailyFeatured. Each inflate overload inflates the layout and passes the root to bind. bind
 * checks each child by id in order and throws a NullPointerException naming the first one missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemHomeDailyFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind fills both from one cast of the root, so this field
   * needs no lookup and cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutDailyFeatured;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollingPagerIndicator scrollIndicator;

  @NonNull
  public final ViewTitleItemHomeBinding viewTitle;

  private ItemHomeDailyFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDailyFeatured, @NonNull RecyclerView recyclerView,
      @NonNull ScrollingPagerIndicator scrollIndicator,
      @NonNull ViewTitleItemHomeBinding viewTitle) {
    this.rootView = rootView;
    this.layoutDailyFeatured = layoutDailyFeatured;
    this.recyclerView = recyclerView;
    this.scrollIndicator = scrollIndicator;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDailyFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDailyFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating because inflate with attachToRoot true
    // would return the parent, not the item root that bind expects.
    View root = inflater.inflate(R.layout.item_home_daily_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDailyFeaturedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is taken from the root before any id lookup, so it never triggers the break. A root
      // that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-view error.
      ConstraintLayout layoutDailyFeatured = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollIndicator;
      ScrollingPagerIndicator scrollIndicator = rootView.findViewById(id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Only presence is checked here. ViewTitleItemHomeBinding.bind then checks the title's own
      // children and may throw its own missing-view error.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleItemHomeBinding binding_viewTitle = ViewTitleItemHomeBinding.bind(viewTitle);

      return new ItemHomeDailyFeaturedBinding((ConstraintLayout) rootView, layoutDailyFeatured,
          recyclerView, scrollIndicator, binding_viewTitle);
    }
    // id still holds the last id assigned before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
