/*
 * Binds the activity_upgrade_vip_package layout, whose root must be a RelativeLayout, and exposes
 * that root twice: through getRoot and as the public rlContainer field. Both inflate methods route
 * through bind, which can also be called on a view inflated elsewhere.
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

public final class ActivityUpgradeVipPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private ActivityUpgradeVipPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true the caller must
    // supply a non-null parent, or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_upgrade_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeVipPackageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlContainer = (RelativeLayout) rootView;

    return new ActivityUpgradeVipPackageBinding((RelativeLayout) rootView, rlContainer);
  }
}
