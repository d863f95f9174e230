/*
 * Binds the dialog_bottom_playlist layout, whose FrameLayout root holds a swipe-to-refresh
 * container, an EndlessRecyclerView, cancel and title texts, and a bottom divider view. Two R
 * classes are in play. The layout and most ids are named fully as com.dralalio.musicsounds.R,
 * while the unqualified R is the imported com.folioreader.R, used for the viewLineBottom id.
 * inflate delegates to bind, which checks each child in field order and throws with the name of
 * the first missing id.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.folioreader.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public final class DialogBottomPlaylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a child view: bind assigns the root FrameLayout here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutPlayListDialog;

  @NonNull
  public final SwipeRefreshLayout pullToRequestLayout;

  @NonNull
  public final EndlessRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  private DialogBottomPlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutPlayListDialog,
      @NonNull SwipeRefreshLayout pullToRequestLayout, @NonNull EndlessRecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.layoutPlayListDialog = layoutPlayListDialog;
    this.pullToRequestLayout = pullToRequestLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches with addView afterwards, so the returned
    // view is the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.dralalio.musicsounds.R.layout.dialog_bottom_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view.
    // layoutPlayListDialog needs no check because it is the root itself, though the cast throws
    // ClassCastException for a non-FrameLayout root.
    missingId: {
      FrameLayout layoutPlayListDialog = (FrameLayout) rootView;

      id = com.dralalio.musicsounds.R.id.pullToRequestLayout;
      SwipeRefreshLayout pullToRequestLayout = rootView.findViewById(id);
      if (pullToRequestLayout == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.recyclerView;
      EndlessRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id resolves through the imported com.folioreader.R, unlike the fully qualified ids
      // above, so the inflated layout must contain a view carrying that id for bind to succeed.
      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new DialogBottomPlaylistBinding((FrameLayout) rootView, layoutPlayListDialog,
          pullToRequestLayout, recyclerView, tvCancel, tvTitle, viewLineBottom);
    }
    // The resource name is resolved through rootView's resources, using whichever id was stored
    // last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
