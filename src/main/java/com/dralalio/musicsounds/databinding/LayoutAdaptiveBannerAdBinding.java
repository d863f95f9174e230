/*
 * Wraps the layout_adaptive_banner_ad layout, whose FrameLayout root is exposed both as the root
 * and as adViewContainer. bind does no child lookups, so it fails only on a null view or one that
 * is not a FrameLayout.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class LayoutAdaptiveBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  private LayoutAdaptiveBannerAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdaptiveBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdaptiveBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_adaptive_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdaptiveBannerAdBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would yield a binding with
    // null fields; this throws first with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root frame itself; a root of another type throws ClassCastException
    // here.
    FrameLayout adViewContainer = (FrameLayout) rootView;

    return new LayoutAdaptiveBannerAdBinding((FrameLayout) rootView, adViewContainer);
  }
}
