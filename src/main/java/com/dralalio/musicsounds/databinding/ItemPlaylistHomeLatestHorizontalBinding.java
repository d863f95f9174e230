/*
 * Binds a layout whose only exposed view is its RelativeLayout root, so rlItemLatest and getRoot
 * return the same object. inflate optionally attaches the unattached tree, then bind wraps it
 * without any child lookup.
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

public final class ItemPlaylistHomeLatestHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemLatest;

  private ItemPlaylistHomeLatestHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemLatest) {
    this.rootView = rootView;
    this.rlItemLatest = rlItemLatest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistHomeLatestHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistHomeLatestHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_playlist_home_latest_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistHomeLatestHorizontalBinding bind(@NonNull View rootView) {
    // The explicit check is needed because a cast of null succeeds in Java; without it a null root
    // would produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rlItemLatest = (RelativeLayout) rootView;

    return new ItemPlaylistHomeLatestHorizontalBinding((RelativeLayout) rootView, rlItemLatest);
  }
}
