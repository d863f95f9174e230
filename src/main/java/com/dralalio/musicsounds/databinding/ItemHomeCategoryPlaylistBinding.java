/*
 * Holds typed references to the views of the item_home_category_playlist layout, so callers do not
 * have to repeat findViewById lookups. Both inflate overloads end in bind. bind finds each
 * required child by id, wraps the included title view in its own ViewTitleItemHomeBinding, and
 * passes every reference to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that id, so an instance exists only when all fields are non-null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.tabs.TabLayout;
import com.dralalio.musicsounds.R;

public final class ItemHomeCategoryPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding rather than a raw view. ViewTitleItemHomeBinding.bind builds it from
   * the included title view, which applies that binding's own checks to the title's children.
   */
  @NonNull
  public final ViewTitleItemHomeBinding viewTitle;

  private ItemHomeCategoryPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull CircularProgressView progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull ViewTitleItemHomeBinding viewTitle) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item root, which bind needs. When
    // attachToParent is true, parent must be non-null, because the view is attached here with
    // addView.
    View root = inflater.inflate(R.layout.item_home_category_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds exactly the id that failed. For
    // example, if flLoading and progressBar are found but recyclerView is not, the throw reports
    // R.id.recyclerView.
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleItemHomeBinding binding_viewTitle = ViewTitleItemHomeBinding.bind(viewTitle);

      // This assumes the layout root is a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemHomeCategoryPlaylistBinding((RelativeLayout) rootView, flLoading, progressBar,
          recyclerView, tabLayout, binding_viewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
