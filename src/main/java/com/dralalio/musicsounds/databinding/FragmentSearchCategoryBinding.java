/*
 * Binds a search screen layout whose ConstraintLayout root holds a back image, a header search row
 * with a search label, a recycler of category tab names and a second recycler for content. Callers
 * get a binding from either inflate overload or from bind on an existing root. bind checks five
 * children by id in order, returns them all in one binding or throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llHeaderSearch;

  /**
   * Refers to the root view itself, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llSearchContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTabCategoryName;

  @NonNull
  public final TextView tvSearch;

  private FragmentSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llHeaderSearch,
      @NonNull ConstraintLayout llSearchContainer, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvTabCategoryName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llHeaderSearch = llHeaderSearch;
    this.llSearchContainer = llSearchContainer;
    this.recyclerView = recyclerView;
    this.rvTabCategoryName = rvTabCategoryName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Because id is set before each lookup, leaving this labeled block names the first missing
    // child; e.g. if imgBack is found but llHeaderSearch is not, the message names llHeaderSearch
    // and the recyclers and tvSearch are not searched.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llHeaderSearch;
      LinearLayout llHeaderSearch = rootView.findViewById(id);
      if (llHeaderSearch == null) {
        break missingId;
      }

      // This container is taken from the root by cast, not by lookup, so it cannot be missing, but
      // a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout llSearchContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTabCategoryName;
      RecyclerView rvTabCategoryName = rootView.findViewById(id);
      if (rvTabCategoryName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root and llSearchContainer arguments are the same object.
      return new FragmentSearchCategoryBinding((ConstraintLayout) rootView, imgBack, llHeaderSearch,
          llSearchContainer, recyclerView, rvTabCategoryName, tvSearch);
    }
    // Reached only after a break, so id is always one of the looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
