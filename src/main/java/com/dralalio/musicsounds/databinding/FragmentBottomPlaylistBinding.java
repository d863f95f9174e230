/*
 * Binds the bottom playlist panel layout and keeps references to its list container, its
 * swipe-refresh list, three text views and a divider view. inflate builds
 * R.layout.fragment_bottom_playlist and passes the root to bind. bind resolves each child by id in
 * a fixed order and stops with the name of the first absent one. The root LinearLayout is exposed
 * twice: through getRoot, and as layoutPlayListDialog, which bind sets to the root itself.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class FragmentBottomPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerListAudio;

  /**
   * Same object as rootView, because bind takes it from the root by cast instead of by lookup.
   */
  @NonNull
  public final LinearLayout layoutPlayListDialog;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvDragDrop;

  @NonNull
  public final AppCompatTextView tvTitlePlayingList;

  /**
   * Typed as plain View, so a view of any class that carries the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentBottomPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstContainerListAudio,
      @NonNull LinearLayout layoutPlayListDialog, @NonNull SwipeRefreshLayout pullToRequestLayout,
      @NonNull EndlessRecyclerView recyclerView, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvDragDrop, @NonNull AppCompatTextView tvTitlePlayingList,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cstContainerListAudio = cstContainerListAudio;
    this.layoutPlayListDialog = layoutPlayListDialog;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvDragDrop = tvDragDrop;
    this.tvTitlePlayingList = tvTitlePlayingList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the root to the parent happens below
    // and only when requested, so the root is never attached twice.
    View root = inflater.inflate(R.layout.fragment_bottom_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPlaylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.cstContainerListAudio;
      ConstraintLayout cstContainerListAudio = rootView.findViewById(id);
      if (cstContainerListAudio == null) {
        break missingId;
      }

      // There is no findViewById and no break here because the field aliases the root, so it can
      // never be the reported missing view. A root that is not a LinearLayout fails with a
      // ClassCastException at this cast.
      LinearLayout layoutPlayListDialog = (LinearLayout) rootView;

      id = R.id.pull_to_request_layout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvClose, tvDragDrop and tvTitlePlayingList are typed AppCompatTextView, so each view must
      // be that class or a subclass. Because findViewById has a generic return type, a type
      // mismatch surfaces as a ClassCastException at the assignment, not as a missing-view error.
      id = R.id.tvClose;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDragDrop;
      AppCompatTextView tvDragDrop = rootView.findViewById(id);
      if (tvDragDrop == null) {
        break missingId;
      }

      id = R.id.tvTitlePlayingList;
      AppCompatTextView tvTitlePlayingList = rootView.findViewById(id);
      if (tvTitlePlayingList == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentBottomPlaylistBinding((LinearLayout) rootView,
          cstContainerListAudio, layoutPlayListDialog, pullToRequestLayout, recyclerView,
          tvClose, tvDragDrop, tvTitlePlayingList, viewLine);
    }
    // If every lookup up to tvDragDrop succeeds but tvTitlePlayingList is absent, id equals
    // R.id.tvTitlePlayingList here and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
