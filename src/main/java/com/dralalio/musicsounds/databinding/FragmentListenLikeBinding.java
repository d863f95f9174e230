/*
 * Holds the views of R.layout.fragment_listen_like under a ConstraintLayout root: a
 * DeleteAllViewCustom, a HeaderBarCustom, a SwipeRefreshLayout and an EndlessRecyclerView. The
 * inflate overloads produce the tree and pass it to bind. bind checks the four children in order
 * and throws, naming the first missing id. On success each field keeps a direct reference, so
 * later access needs no tree search.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DeleteAllViewCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentListenLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeleteAllViewCustom deleteAllView;

  @NonNull
  public final HeaderBarCustom headerBar;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  private FragmentListenLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeleteAllViewCustom deleteAllView, @NonNull HeaderBarCustom headerBar,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull EndlessRecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteAllView = deleteAllView;
    this.headerBar = headerBar;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind
    // expects. parent, when given, only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_listen_like, parent, false);
    // Attaching is done here by hand, so a true flag with a null parent fails at addView; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenLikeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the lookup that failed.
    int id;
    // findViewById searches rootView and all its descendants, so each child may sit at any depth
    // in the layout, not only directly under the root.
    missingId: {
      id = R.id.deleteAllView;
      DeleteAllViewCustom deleteAllView = rootView.findViewById(id);
      if (deleteAllView == null) {
        break missingId;
      }

      // headerBar, pullToRequestLayout and recyclerView are id names that other layouts use too.
      // The search is limited to this rootView, so only views inside this tree are matched.
      id = R.id.headerBar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.pullToRequestLayout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentListenLikeBinding((ConstraintLayout) rootView, deleteAllView, headerBar,
          pullToRequestLayout, recyclerView);
    }
    // id still holds the failed lookup. For example, a missing recyclerView gives a message ending
    // in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
