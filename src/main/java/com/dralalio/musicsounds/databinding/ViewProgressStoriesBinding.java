/*
 * Binds the view_progress_stories layout, whose ConstraintLayout root is exposed both as the
 * private root and as container, alongside one required LinearLayout child. Inflation passes the
 * tree to bind. bind casts the root before searching for the child, and throws
 * NullPointerException with the child's resource name if the child is missing.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ViewProgressStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearProgressIndicatorLay;

  private ViewProgressStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout linearProgressIndicatorLay) {
    this.rootView = rootView;
    this.container = container;
    this.linearProgressIndicatorLay = linearProgressIndicatorLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root element gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_progress_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressStoriesBinding bind(@NonNull View rootView) {
    // Unlike the child lookup, this cast comes first, so a root of the wrong type throws
    // ClassCastException before the child is even searched for.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // A missing child view breaks out with its id still set.
      id = R.id.linearProgressIndicatorLay;
      LinearLayout linearProgressIndicatorLay = rootView.findViewById(id);
      if (linearProgressIndicatorLay == null) {
        break missingId;
      }

      // rootView and container end up as the same ConstraintLayout object.
      return new ViewProgressStoriesBinding((ConstraintLayout) rootView, container,
          linearProgressIndicatorLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
