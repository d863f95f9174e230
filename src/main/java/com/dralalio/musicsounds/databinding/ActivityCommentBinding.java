/*
 * Binds the comment screen layout: a custom header bar, a SwipeRefreshLayout, an
 * EndlessRecyclerView, a FrameLayout and an included send-field layout, all under a
 * ConstraintLayout root. inflate builds the tree from activity_comment, and bind resolves each
 * view by ID, wrapping the send field in its own LayoutTextFieldSendCommentBinding. If any
 * required ID is absent, bind throws a NullPointerException with that ID's resource name.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarCustom headerBar;

  /**
   * The same object as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout llReviewCommentsContainer;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlContainer;

  /**
   * A nested binding for the included send-field layout; the views inside it are reached through
   * this object, not through this class's fields.
   */
  @NonNull
  public final LayoutTextFieldSendCommentBinding viewFieldSend;

  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarCustom headerBar, @NonNull ConstraintLayout llReviewCommentsContainer,
      @NonNull SwipeRefreshLayout pullRefreshLayout, @NonNull EndlessRecyclerView recyclerView,
      @NonNull FrameLayout rlContainer, @NonNull LayoutTextFieldSendCommentBinding viewFieldSend) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.llReviewCommentsContainer = llReviewCommentsContainer;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.viewFieldSend = viewFieldSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned, then attaches it
    // manually when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some IDs here are snake_case (header_bar, pull_refresh_layout) while the fields are
      // camelCase, so renaming an ID in the layout means changing the matching R.id reference in
      // this lookup.
      id = R.id.header_bar;
      HeaderBarCustom headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      // No lookup: the root is reused, and the cast throws ClassCastException if the tree's top
      // view is not a ConstraintLayout.
      ConstraintLayout llReviewCommentsContainer = (ConstraintLayout) rootView;

      id = R.id.pull_refresh_layout;
      SwipeRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The found view is assigned to an EndlessRecyclerView variable, so the view with this ID
      // must be that class.
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.viewFieldSend;
      View viewFieldSend = rootView.findViewById(id);
      if (viewFieldSend == null) {
        break missingId;
      }
      // The include's root is passed to the nested bind, which resolves the send field's own child
      // views within that subtree.
      LayoutTextFieldSendCommentBinding binding_viewFieldSend = LayoutTextFieldSendCommentBinding
          .bind(viewFieldSend);

      return new ActivityCommentBinding((ConstraintLayout) rootView, headerBar,
          llReviewCommentsContainer, pullRefreshLayout, recyclerView, rlContainer,
          binding_viewFieldSend);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null; the
    // name makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
