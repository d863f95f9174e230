/*
 * Holds typed references into the item_download_playlist row: a RelativeLayout root, a
 * ConstraintLayout container, a FrameLayout and ImageView for deleting, a LinearLayout of info
 * text, four TextViews, a divider View and a nested binding for the included view_playlist avatar.
 * Both inflate overloads end in bind, which finds every child by id beneath the root. bind either
 * returns a complete binding or throws naming the first id it could not find. All fields are final
 * and set once in the private constructor, so a binding never changes which views it points to.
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

public final class ItemDownloadPlaylistBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View vLinePlaylistDownloaded;

  /**
   * This is not a View itself. bind finds the view_playlist sub-view and wraps it with
   * ViewAvatarPlaylistCommonBinding.bind, so callers reach its children through this object.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemDownloadPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull FrameLayout flDelete,
      @NonNull ImageView imgDelete, @NonNull LinearLayout llInfo, @NonNull TextView tvAudioCount,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull View vLinePlaylistDownloaded,
      @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.flDelete = flDelete;
    this.imgDelete = imgDelete;
    this.llInfo = llInfo;
    this.tvAudioCount = tvAudioCount;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.vLinePlaylistDownloaded = vLinePlaylistDownloaded;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because the root is added to
    // parent by hand next. This way the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_download_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labeled block lets each failed lookup record its id and jump past the return to the shared
    // error path. Only a full set of ten successful lookups reaches the constructor.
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

      TextView tvAudioCount = rootView.findViewById(R.id.tvAudioCount);
      if (tvAudioCount == null) {
        id = R.id.tvAudioCount;
        break missingId;
      }

      TextView tvAuthor = rootView.findViewById(R.id.tvAuthor);
      if (tvAuthor == null) {
        id = R.id.tvAuthor;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      TextView tvSize = rootView.findViewById(R.id.tvSize);
      if (tvSize == null) {
        id = R.id.tvSize;
        break missingId;
      }

      View vLinePlaylistDownloaded = rootView.findViewById(R.id.vLinePlaylistDownloaded);
      if (vLinePlaylistDownloaded == null) {
        id = R.id.vLinePlaylistDownloaded;
        break missingId;
      }

      // Only the root of the include is checked for null here; anything missing inside it is left
      // to the nested bind call.
      View viewPlaylist = rootView.findViewById(R.id.view_playlist);
      if (viewPlaylist == null) {
        id = R.id.view_playlist;
        break missingId;
      }
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      // If img_delete and tvSize are both missing, the block exits at img_delete and tvSize is
      // never looked up. Restoring one missing id can therefore reveal the next on a later run.
      return new ItemDownloadPlaylistBinding((RelativeLayout) rootView, cstContainerItemData,
          flDelete, imgDelete, llInfo, tvAudioCount, tvAuthor, tvName, tvSize,
          vLinePlaylistDownloaded, binding_viewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
