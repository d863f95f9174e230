package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/**
 * Binding for view_upgrade_user, included as llMeUpgrade by fragment_me_information; no child
 * view is read through it, so only the root is held.
 */
public final class ViewUpgradeUserBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of view_upgrade_user; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  private ViewUpgradeUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpgradeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no LayoutParams until it is added to a
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpgradeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.view_upgrade_user, parent, false);
    // Added only after inflating, so the parent's LayoutParams, made by inflate with parent, are
    // already on the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpgradeUserBinding bind(@NonNull View rootView) {
    // Kept despite @NonNull, since Java callers can still pass null; the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new ViewUpgradeUserBinding((LinearLayout) rootView);
  }
}
