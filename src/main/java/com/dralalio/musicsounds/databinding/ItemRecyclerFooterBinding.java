/*
 * Binds the item_recycler_footer layout, whose RelativeLayout root holds a SpinKitView loading
 * indicator. inflate creates the views and calls bind, which looks up the single required child
 * directly instead of using a labeled block, and throws a NullPointerException if it is absent.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

public final class ItemRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final RelativeLayout rlFooterRecycler;

  @NonNull
  public final SpinKitView spinKit;

  private ItemRecyclerFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFooterRecycler, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.rlFooterRecycler = rlFooterRecycler;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFooterBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout throws ClassCastException here, before the spinner is
    // looked up.
    RelativeLayout rlFooterRecycler = (RelativeLayout) rootView;

    // The ID is written as spin_kit in the layout, not in camel case like the field.
    SpinKitView spinKit = rootView.findViewById(R.id.spin_kit);
    if (spinKit == null) {
      // The resource name is built only on failure, so a successful bind never resolves names.
      String missingId = rootView.getResources().getResourceName(R.id.spin_kit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecyclerFooterBinding((RelativeLayout) rootView, rlFooterRecycler, spinKit);
  }
}
