/*
 * Holds references to three child views of the layout_banner layout and its ConstraintLayout root,
 * one of them the app's DynamicHeightViewPager. Both inflate methods end in bind, which finds each
 * child by id in a fixed order and throws at the first one absent, naming it; an instance is built
 * only once all three are found, so its fields are non-null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DynamicHeightViewPager;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPreLoadYearRewind;

  @NonNull
  public final LinearLayout llIndicatorContainer;

  @NonNull
  public final DynamicHeightViewPager viewPagerBanner;

  private LayoutBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPreLoadYearRewind,
      @NonNull LinearLayout llIndicatorContainer,
      @NonNull DynamicHeightViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.ivPreLoadYearRewind = ivPreLoadYearRewind;
    this.llIndicatorContainer = llIndicatorContainer;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, skipping the
    // return.
    missingId: {
      // The order matters for the message: with llIndicatorContainer and viewPagerBanner both
      // missing, the search stops at llIndicatorContainer and only that id is reported.
      id = R.id.ivPreLoadYearRewind;
      AppCompatImageView ivPreLoadYearRewind = rootView.findViewById(id);
      if (ivPreLoadYearRewind == null) {
        break missingId;
      }

      id = R.id.llIndicatorContainer;
      LinearLayout llIndicatorContainer = rootView.findViewById(id);
      if (llIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      DynamicHeightViewPager viewPagerBanner = rootView.findViewById(id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout, such as
      // a child view passed instead of the layout root.
      return new LayoutBannerBinding((ConstraintLayout) rootView, ivPreLoadYearRewind,
          llIndicatorContainer, viewPagerBanner);
    }
    // getResourceName gives the full name, for example
    // com.dralalio.musicsounds:id/viewPagerBanner, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
