/*
 * Typed holder for the item_bookmark_vertical layout, a RelativeLayout row with a data container,
 * a delete button area, an info column, four text views, a bottom divider and an included
 * playlist-avatar section. inflate builds the layout and passes its root to bind, which checks
 * each child in a fixed order. bind returns the holder with eleven public references, or throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class ItemBookmarkVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cstContainerItemData;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Refers to the same object as rootView, but it is exposed publicly as a RelativeLayout, while
   * getRoot returns the private field.
   */
  @NonNull
  public final RelativeLayout rlItemContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvListenedPercent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so callers get nothing beyond the base View methods without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemBookmarkVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull FrameLayout flDelete,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rlItemContainer, @NonNull TextView tvAuthor,
      @NonNull TextView tvDuration, @NonNull TextView tvListenedPercent, @NonNull TextView tvName,
      @NonNull View viewLineBottom, @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.flDelete = flDelete;
    this.imgDelete = imgDelete;
    this.llInfo = llInfo;
    this.rlItemContainer = rlItemContainer;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvListenedPercent = tvListenedPercent;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if flDelete is
    // absent, id is R.id.flDelete at the break, later views are never searched, and the message
    // names flDelete even if others are missing too.
    missingId: {
      id = R.id.cstContainerItemData;
      ConstraintLayout cstContainerItemData = rootView.findViewById(id);
      if (cstContainerItemData == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the container is the root cast to
      // RelativeLayout, so it can never be reported as missing.
      RelativeLayout rlItemContainer = (RelativeLayout) rootView;

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvListenedPercent;
      TextView tvListenedPercent = rootView.findViewById(id);
      if (tvListenedPercent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The divider's id comes from com.folioreader.R, while the other ids here come from
      // com.dralalio.musicsounds.R, and the view is found only if the layout uses that integer.
      id = com.folioreader.R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, and the nested binding it
      // returns is what the holder stores.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      return new ItemBookmarkVerticalBinding((RelativeLayout) rootView, cstContainerItemData,
          flDelete, imgDelete, llInfo, rlItemContainer, tvAuthor, tvDuration, tvListenedPercent,
          tvName, viewLineBottom, binding_viewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBookmarkVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
