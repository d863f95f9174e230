/*
 * Binds the activity_login layout, whose only bound view is its root FrameLayout. Because it makes
 * no id lookups, bind cannot fail on a missing view.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLastLogin;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLastLogin) {
    this.rootView = rootView;
    this.flLastLogin = flLastLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView below attaches
    // it when requested, and a null parent would throw there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // With no id lookup there is no resource name to report, so a null root is rejected directly
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
      // flLastLogin and rootView are the same FrameLayout; a root of another type throws
      // ClassCastException.
      FrameLayout flLastLogin = (FrameLayout) rootView;
      return new ActivityLoginBinding((FrameLayout) rootView, flLastLogin);
  }
}
