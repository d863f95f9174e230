/*
 * Wraps the layout_banner_survey layout, whose RelativeLayout root is exposed both as the root and
 * as llReviewCommentsContainer. bind performs no child lookups, so it fails only on a null view or
 * one that is not a RelativeLayout.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutBannerSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llReviewCommentsContainer;

  private LayoutBannerSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llReviewCommentsContainer) {
    this.rootView = rootView;
    this.llReviewCommentsContainer = llReviewCommentsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_banner_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerSurveyBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected here with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, despite the ll prefix on its name; a root of another type
    // throws ClassCastException here.
    RelativeLayout llReviewCommentsContainer = (RelativeLayout) rootView;

    return new LayoutBannerSurveyBinding((RelativeLayout) rootView, llReviewCommentsContainer);
  }
}
