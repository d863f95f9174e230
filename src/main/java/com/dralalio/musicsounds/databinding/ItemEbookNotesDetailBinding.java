/*
 * Gives typed access to the views in the item_ebook_notes_detail layout. Its RelativeLayout root
 * holds a data container, a delete frame and icon, an info column, author, duration,
 * listened-percent and name texts, a bottom line and an included playlist avatar. Both inflate
 * overloads build the tree and then call bind, which looks each child up in a fixed order and
 * wraps the included avatar in its own binding. bind throws naming the first absent id. The root
 * is exposed twice, through getRoot and as rlItemContainer.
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

public final class ItemEbookNotesDetailBinding implements ViewBinding {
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
   * This is the same object as rootView: bind assigns the root to it instead of searching for a
   * child, so it can never be reported missing.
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

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemEbookNotesDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ItemEbookNotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookNotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand just below, so the
    // returned binding wraps the row, not the parent.
    View root = inflater.inflate(R.layout.item_ebook_notes_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookNotesDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout cstContainerItemData = rootView.findViewById(R.id.cst_container_item_data);
      if (cstContainerItemData == null) {
        id = R.id.cst_container_item_data;
        break missingId;
      }

      FrameLayout flDelete = rootView.findViewById(R.id.fl_delete);
      if (flDelete == null) {
        id = R.id.fl_delete;
        break missingId;
      }

      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        id = R.id.img_delete;
        break missingId;
      }

      LinearLayout llInfo = rootView.findViewById(R.id.llInfo);
      if (llInfo == null) {
        id = R.id.llInfo;
        break missingId;
      }

      // This cast runs after the first four lookups and before the rest. A root that is not a
      // RelativeLayout fails here with a ClassCastException before any later missing id is
      // reported.
      RelativeLayout rlItemContainer = (RelativeLayout) rootView;

      TextView tvAuthor = rootView.findViewById(R.id.tvAuthor);
      if (tvAuthor == null) {
        id = R.id.tvAuthor;
        break missingId;
      }

      TextView tvDuration = rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        id = R.id.tvDuration;
        break missingId;
      }

      TextView tvListenedPercent = rootView.findViewById(R.id.tvListenedPercent);
      if (tvListenedPercent == null) {
        id = R.id.tvListenedPercent;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // This id comes from com.folioreader's R class rather than the app's, so the divider is
      // matched by that library's viewLineBottom id, not one the app defines.
      View viewLineBottom = rootView.findViewById(com.folioreader.R.id.viewLineBottom);
      if (viewLineBottom == null) {
        id = com.folioreader.R.id.viewLineBottom;
        break missingId;
      }

      View viewPlaylist = rootView.findViewById(R.id.view_playlist);
      if (viewPlaylist == null) {
        id = R.id.view_playlist;
        break missingId;
      }
      // The nested bind runs last, only after all ten outer lookups have succeeded.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      return new ItemEbookNotesDetailBinding((RelativeLayout) rootView, cstContainerItemData,
          flDelete, imgDelete, llInfo, rlItemContainer, tvAuthor, tvDuration, tvListenedPercent,
          tvName, viewLineBottom, binding_viewPlaylist);
    }
    // This line is reached only through break. getResourceName turns the stored integer id into a
    // readable name such as package:id/tvDuration, which is appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
