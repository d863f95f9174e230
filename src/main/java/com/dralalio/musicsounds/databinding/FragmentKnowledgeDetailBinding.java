/*
 * Binds the knowledge detail layout to typed references for its header bar, banner image,
 * pull-to-refresh container and endless list. inflate builds the tree from
 * R.layout.fragment_knowledge_detail and passes the root to bind. bind looks up the four ids in a
 * fixed order and throws on the first one missing, so a constructed binding never holds a null
 * view.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private FragmentKnowledgeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull ShapeableImageView imgBanner,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.imgBanner = imgBanner;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the returned root is always
    // the layout's ConstraintLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_bar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ShapeableImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SwipeRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If the view found under recyclerView is not an EndlessRecyclerView, this assignment throws
      // ClassCastException instead of breaking out with the missing-id message.
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a missing
      // view is reported before a wrong root type.
      return new FragmentKnowledgeDetailBinding((ConstraintLayout) rootView, headerBar, imgBanner,
          pullRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
