/*
 * Binds a stories layout whose ConstraintLayout root, exposed as cstContainer, holds a progress
 * container and a ViewPager for the stories. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks the two children by id in order and throws naming the first
 * missing one.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;

public final class FragmentStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cstContainer;

  @NonNull
  public final ConstraintLayout cstProgress;

  @NonNull
  public final ViewPager vpStories;

  private FragmentStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstContainer, @NonNull ConstraintLayout cstProgress,
      @NonNull ViewPager vpStories) {
    this.rootView = rootView;
    this.cstContainer = cstContainer;
    this.cstProgress = cstProgress;
    this.vpStories = vpStories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The container is the root itself, so no id is stored before it and it cannot trigger the
      // missing-view error; a root of another type throws ClassCastException.
      ConstraintLayout cstContainer = (ConstraintLayout) rootView;

      id = R.id.cstProgress;
      ConstraintLayout cstProgress = rootView.findViewById(id);
      if (cstProgress == null) {
        break missingId;
      }

      // If cstProgress was found but vpStories is not, id now names vpStories in the thrown
      // message.
      id = R.id.vpStories;
      ViewPager vpStories = rootView.findViewById(id);
      if (vpStories == null) {
        break missingId;
      }

      return new FragmentStoriesBinding((ConstraintLayout) rootView, cstContainer, cstProgress,
          vpStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
