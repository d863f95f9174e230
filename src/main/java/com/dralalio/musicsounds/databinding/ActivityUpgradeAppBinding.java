/*
 * Binds the activity_upgrade_app layout, whose root must be a ConstraintLayout, and exposes only
 * that root without looking up any child views. Both inflate methods end in bind, which also
 * accepts a view inflated elsewhere.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ActivityUpgradeAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUpgradeAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching happens on the next line, and a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_upgrade_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUpgradeAppBinding((ConstraintLayout) rootView);
  }
}
