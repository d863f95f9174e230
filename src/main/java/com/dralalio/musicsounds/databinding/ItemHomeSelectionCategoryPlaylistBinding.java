/*
 * Binds the item_home_selection_category_playlist layout to a RecyclerView and a title TextView
 * under a RelativeLayout root. The root is also exposed as layoutSelection. inflate builds the
 * view and passes it to bind. bind checks the two children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemHomeSelectionCategoryPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the root view itself; bind sets it from the same cast as rootView.
   */
  @NonNull
  public final RelativeLayout layoutSelection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSelectionCategoryPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSelection, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutSelection = layoutSelection;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSelectionCategoryPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSelectionCategoryPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is attached after bind's input view is created. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_home_selection_category_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSelectionCategoryPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes before any id assignment. Java accepts reading id after the block
      // because every break follows an assignment to it.
      RelativeLayout layoutSelection = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is checked only once recyclerView has been found, so with both children missing the
      // error names recyclerView.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeSelectionCategoryPlaylistBinding((RelativeLayout) rootView, layoutSelection,
          recyclerView, tvTitle);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
