/*
 * Wraps the activity_request_book layout so callers get its header bar, frame container and
 * endless recycler as typed fields instead of repeated lookups. A caller gets an instance from
 * either inflate overload, both of which end in bind, or calls bind directly on a view that is
 * already inflated. bind looks up each child by id and casts the root to RelativeLayout. It throws
 * NullPointerException naming the first id it cannot find. No state is shared beyond the view
 * references fixed at construction.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class ActivityRequestBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rlContainerRequestBook;

  private ActivityRequestBookBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull FrameLayout layoutContainer,
      @NonNull EndlessRecyclerView recyclerView,
      @NonNull RelativeLayout rlContainerRequestBook) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.rlContainerRequestBook = rlContainerRequestBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params. Passing attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_request_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here because the root is this container. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlContainerRequestBook = (RelativeLayout) rootView;

      return new ActivityRequestBookBinding((RelativeLayout) rootView, headerBar, layoutContainer,
          recyclerView, rlContainerRequestBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
