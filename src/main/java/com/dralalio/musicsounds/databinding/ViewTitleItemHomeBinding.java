package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

/**
 * Binding for view_title_item_home, the title row included as viewTitle by the home item layouts;
 * no child view is read through it, so only the root is held.
 */
public final class ViewTitleItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewTitleItemHomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.view_title_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleItemHomeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced; a null from Java fails here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RelativeLayout.
    return new ViewTitleItemHomeBinding((RelativeLayout) rootView);
  }
}
