/*
 * Binds a search-result layout whose ConstraintLayout root holds a progress frame with a SpinKit
 * spinner, a not-found message and an endless recycler list, with the same fields and lookup order
 * as the playlist result binding. Either inflate overload inflates the layout and calls bind. bind
 * either returns a binding with all four children or throws naming the first absent id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentSearchTabResultBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field holds this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  /**
   * Assigned the same cast root as the private root field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvSearchNotFound;

  private FragmentSearchTabResultBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout layoutProgress, @NonNull EndlessRecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvSearchNotFound) {
    this.root = root;
    this.layoutProgress = layoutProgress;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tvSearchNotFound = tvSearchNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchTabResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_tab_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is stored before its lookup, so a break names the first missing view; e.g. if
    // layoutProgress is absent, none of the later views are looked up.
    missingId: {
      id = R.id.layoutProgress;
      FrameLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast, not lookup, so it needs no id check.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The resource id is spin_kit although the field is spinKit; error messages use the resource
      // name.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tvSearchNotFound;
      TextView tvSearchNotFound = rootView.findViewById(id);
      if (tvSearchNotFound == null) {
        break missingId;
      }

      return new FragmentSearchTabResultBinding((ConstraintLayout) rootView, layoutProgress,
          recyclerView, rootView2, spinKit, tvSearchNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
