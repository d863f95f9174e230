/*
 * Binds the search screen layout to typed view references, so callers reach each widget through a
 * final field instead of looking it up by id. Either inflate overload builds the view tree from
 * R.layout.fragment_home_search and hands its root to bind. bind resolves every required id under
 * that root and calls the private constructor only once all of them are found. A binding just
 * holds references to views in one tree; it shares no state with other bindings and keeps that
 * tree reachable while it is held.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.AdaptiveBannerAd;
import com.dralalio.musicsounds.view.HackyViewPager;
import com.dralalio.musicsounds.view.TabSearchView;
import com.dralalio.musicsounds.view.TagGroup;

/**
 * Each public field points at one view inside the tree returned by getRoot(), and none is null,
 * because bind throws before construction if any lookup fails.
 */
public final class FragmentHomeSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdaptiveBannerAd adaptiveBannerAd;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout llSearchContainer;

  @NonNull
  public final CoordinatorLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchResult;

  /**
   * The id recyclerView is typed RecyclerView in this layout, while FragmentKnowledgeDetailBinding
   * binds the same id name to EndlessRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearchHistory;

  @NonNull
  public final RecyclerView rvTabCategoryName;

  @NonNull
  public final TabSearchView tabLayoutSearchResult;

  @NonNull
  public final TagGroup tagGroupRecommendKeywords;

  @NonNull
  public final TextView tvEmptySearchHistory;

  @NonNull
  public final HackyViewPager viewPagerSearchResult;

  @NonNull
  public final View viewShowKeyboard;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the argument order must match the call at the end of bind.
   */
  private FragmentHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveBannerAd adaptiveBannerAd,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull EditText edtSearch,
      @NonNull ImageView imgBack, @NonNull ImageView imgClearSearch,
      @NonNull ConstraintLayout llHeader, @NonNull ConstraintLayout llSearchContainer,
      @NonNull CoordinatorLayout llSearchHistory, @NonNull LinearLayout llSearchResult,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSearchHistory,
      @NonNull RecyclerView rvTabCategoryName, @NonNull TabSearchView tabLayoutSearchResult,
      @NonNull TagGroup tagGroupRecommendKeywords, @NonNull TextView tvEmptySearchHistory,
      @NonNull HackyViewPager viewPagerSearchResult, @NonNull View viewShowKeyboard) {
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgClearSearch = imgClearSearch;
    this.llHeader = llHeader;
    this.llSearchContainer = llSearchContainer;
    this.llSearchHistory = llSearchHistory;
    this.llSearchResult = llSearchResult;
    this.recyclerView = recyclerView;
    this.recyclerViewSearchHistory = recyclerViewSearchHistory;
    this.rvTabCategoryName = rvTabCategoryName;
    this.tabLayoutSearchResult = tabLayoutSearchResult;
    this.tagGroupRecommendKeywords = tagGroupRecommendKeywords;
    this.tvEmptySearchHistory = tvEmptySearchHistory;
    this.viewPagerSearchResult = viewPagerSearchResult;
    this.viewShowKeyboard = viewShowKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only lets the inflater build layout params
    // for the root. Attaching separately below keeps root as the layout's own view, since
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after any break the variable names exactly the
    // view that was not found; the block ends normally only through the return.
    missingId: {
      id = R.id.adaptiveBannerAd;
      AdaptiveBannerAd adaptiveBannerAd = rootView.findViewById(id);
      if (adaptiveBannerAd == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClearSearch;
      ImageView imgClearSearch = rootView.findViewById(id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs after the first six lookups, so a
      // missing view among those is reported before a wrong root type would throw
      // ClassCastException.
      ConstraintLayout llSearchContainer = (ConstraintLayout) rootView;

      id = R.id.llSearchHistory;
      CoordinatorLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchHistory;
      RecyclerView recyclerViewSearchHistory = rootView.findViewById(id);
      if (recyclerViewSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvTabCategoryName;
      RecyclerView rvTabCategoryName = rootView.findViewById(id);
      if (rvTabCategoryName == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearchResult;
      TabSearchView tabLayoutSearchResult = rootView.findViewById(id);
      if (tabLayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.tagGroupRecommendKeywords;
      TagGroup tagGroupRecommendKeywords = rootView.findViewById(id);
      if (tagGroupRecommendKeywords == null) {
        break missingId;
      }

      id = R.id.tvEmptySearchHistory;
      TextView tvEmptySearchHistory = rootView.findViewById(id);
      if (tvEmptySearchHistory == null) {
        break missingId;
      }

      id = R.id.viewPagerSearchResult;
      HackyViewPager viewPagerSearchResult = rootView.findViewById(id);
      if (viewPagerSearchResult == null) {
        break missingId;
      }

      id = R.id.viewShowKeyboard;
      View viewShowKeyboard = rootView.findViewById(id);
      if (viewShowKeyboard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragmentHomeSearchBinding((ConstraintLayout) rootView, adaptiveBannerAd,
          collapsingToolbarLayout, edtSearch, imgBack, imgClearSearch, llHeader,
          llSearchContainer, llSearchHistory, llSearchResult, recyclerView, recyclerViewSearchHistory,
          rvTabCategoryName, tabLayoutSearchResult, tagGroupRecommendKeywords, tvEmptySearchHistory,
          viewPagerSearchResult, viewShowKeyboard);
    }
    // getResourceName turns the numeric id left by the break into its full package, type and entry
    // name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
