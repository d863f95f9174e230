/*
 * Binds a layout whose single exposed view is its FrameLayout root, so layoutHomeHorizontal and
 * getRoot return the same object. inflate optionally attaches, then bind wraps the root without
 * any child lookup.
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

public final class ItemPlaylistVerticalGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutHomeHorizontal;

  private ItemPlaylistVerticalGridBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutHomeHorizontal) {
    this.rootView = rootView;
    this.layoutHomeHorizontal = layoutHomeHorizontal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistVerticalGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; a non-null parent only supplies layout params, and attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_playlist_vertical_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistVerticalGridBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a null root would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout layoutHomeHorizontal = (FrameLayout) rootView;

    return new ItemPlaylistVerticalGridBinding((FrameLayout) rootView, layoutHomeHorizontal);
  }
}
