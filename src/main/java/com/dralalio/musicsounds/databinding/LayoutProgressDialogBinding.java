/*
 * Binds a small progress layout whose FrameLayout root wraps a spinner view. Both inflate methods
 * hand the new tree to bind, which checks the one required child and, if it is absent, throws a
 * NullPointerException carrying its resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from a single cast of the root.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final SpinKitView spinKit;

  private LayoutProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutProgress, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    FrameLayout layoutProgress = (FrameLayout) rootView;

    // The root was cast before this point, so a root that is not a FrameLayout throws
    // ClassCastException before the spinner lookup runs.
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((FrameLayout) rootView, layoutProgress, spinKit);
    }
    // Reached only when spin_kit is absent, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
