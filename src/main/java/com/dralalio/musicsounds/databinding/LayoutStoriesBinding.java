/*
 * Binds a stories layout made of a LinearLayout root, which also serves as the container field,
 * and a RecyclerView found by id. Both inflate overloads end in bind, which is the one place views
 * are resolved. If the RecyclerView child is absent, bind throws a NullPointerException naming
 * rv_stories.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rlContainerStories;

  @NonNull
  public final RecyclerView rvStories;

  private LayoutStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContainerStories, @NonNull RecyclerView rvStories) {
    this.rootView = rootView;
    this.rlContainerStories = rlContainerStories;
    this.rvStories = rvStories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView then needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    LinearLayout rlContainerStories = (LinearLayout) rootView;

    // The root cast comes before this block, so a root that is not a LinearLayout throws
    // ClassCastException before rv_stories is looked up.
    int id;
    missingId: {
      id = R.id.rv_stories;
      RecyclerView rvStories = rootView.findViewById(id);
      if (rvStories == null) {
        break missingId;
      }

      return new LayoutStoriesBinding((LinearLayout) rootView, rlContainerStories, rvStories);
    }
    // With a single lookup in the block, id here is always R.id.rv_stories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
