/*
 * Binds the fragment_ebook_last_read layout, a ConstraintLayout root holding a HeaderBarCustom and
 * an EndlessRecyclerView. inflate builds the tree, and bind looks up headerBar then recyclerView.
 * It returns the binding, or throws NullPointerException with the resource name of the first
 * missing id.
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
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentEbookLastReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private FragmentEbookLastReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentEbookLastReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookLastReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ebook_last_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookLastReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are only two lookups. If both views are absent, the message names headerBar, because
    // the block exits at the first null.
    missingId: {
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root class.
      return new FragmentEbookLastReadBinding((ConstraintLayout) rootView, headerBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
