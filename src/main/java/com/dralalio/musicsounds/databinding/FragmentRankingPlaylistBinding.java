/*
 * Binds the ranking-playlist layout, whose ConstraintLayout root holds a header bar, a
 * LinearLayout, a SwipeRefreshLayout, an EndlessRecyclerView, a second plain RecyclerView and two
 * TabLayouts. inflate builds the tree and hands its root to bind. bind checks the seven ids in
 * field order and throws a NullPointerException naming the first absent one. A returned instance
 * therefore holds every view, with no null fields.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentRankingPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  /**
   * Typed as a LinearLayout, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  /**
   * Two list views coexist here: this EndlessRecyclerView and the plain RecyclerView below. Each
   * has its own id and type, and both must be present for bind to succeed.
   */
  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRankingCategory;

  /**
   * Both TabLayouts are required; removing either from the layout makes bind throw, even if the
   * other is present.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutRankingCategory;

  private FragmentRankingPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull LinearLayout llHeader,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull EndlessRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewRankingCategory, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutRankingCategory) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.llHeader = llHeader;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRankingCategory = recyclerViewRankingCategory;
    this.tabLayout = tabLayout;
    this.tabLayoutRankingCategory = tabLayoutRankingCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching happens below
    // only on request, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SwipeRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The recyclerView id is also used in other layouts; here it must resolve to an
      // EndlessRecyclerView, or the assignment throws ClassCastException.
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRankingCategory;
      RecyclerView recyclerViewRankingCategory = rootView.findViewById(id);
      if (recyclerViewRankingCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutRankingCategory;
      TabLayout tabLayoutRankingCategory = rootView.findViewById(id);
      if (tabLayoutRankingCategory == null) {
        break missingId;
      }

      // All seven lookups passed; the cast requires the bound root to be a ConstraintLayout.
      return new FragmentRankingPlaylistBinding((ConstraintLayout) rootView, headerBar, llHeader,
          pullRefreshLayout, recyclerView, recyclerViewRankingCategory, tabLayout,
          tabLayoutRankingCategory);
    }
    // id holds the failed lookup. For example, a layout missing tabLayoutRankingCategory passes
    // the first six checks and reports that id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
