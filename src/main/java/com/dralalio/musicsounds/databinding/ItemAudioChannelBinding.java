/*
 * Binds the nine child views of the item_audio_channel row under a RelativeLayout root: a
 * container, a download control, a round avatar, five text views and a bottom divider. The inflate
 * overloads create the row, and bind resolves each child by id in field order. Binding throws as
 * soon as one view cannot be found; otherwise it returns a holder whose fields are all non-null.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.folioreader.R;
import com.dralalio.musicsounds.view.CircleImageView;
import com.dralalio.musicsounds.view.DownloadViewCustom;

/**
 * Holds the views of item_audio_channel; most ids come from com.dralalio.musicsounds.R, but one is
 * resolved through com.folioreader.R.
 */
public final class ItemAudioChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is found by no id lookup; bind only casts the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by its own id rather than being the root.
   */
  @NonNull
  public final ConstraintLayout cstContainerItemData;

  @NonNull
  public final DownloadViewCustom downloadView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvListeningCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdatedAt;

  @NonNull
  public final View viewLineBottom;

  private ItemAudioChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cstContainerItemData, @NonNull DownloadViewCustom downloadView,
      @NonNull CircleImageView imgAvatar, @NonNull TextView tvAuthor, @NonNull TextView tvDuration,
      @NonNull TextView tvListeningCount, @NonNull TextView tvName, @NonNull TextView tvUpdatedAt,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.cstContainerItemData = cstContainerItemData;
    this.downloadView = downloadView;
    this.imgAvatar = imgAvatar;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvListeningCount = tvListeningCount;
    this.tvName = tvName;
    this.tvUpdatedAt = tvUpdatedAt;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is fully qualified because the imported R belongs to another package.
    View root = inflater.inflate(com.dralalio.musicsounds.R.layout.item_audio_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids from the app's own package are written out in full; in this file, a plain R means the
      // imported class.
      id = com.dralalio.musicsounds.R.id.cstContainerItemData;
      ConstraintLayout cstContainerItemData = rootView.findViewById(id);
      if (cstContainerItemData == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.downloadView;
      DownloadViewCustom downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvListeningCount;
      TextView tvListeningCount = rootView.findViewById(id);
      if (tvListeningCount == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.dralalio.musicsounds.R.id.tvUpdatedAt;
      TextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      // This lookup runs last, so it is reached only after all eight earlier views were found.
      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Five of them are TextViews,
      // so swapping two would still compile but would bind the wrong text to the wrong field.
      return new ItemAudioChannelBinding((RelativeLayout) rootView, cstContainerItemData,
          downloadView, imgAvatar, tvAuthor, tvDuration, tvListeningCount, tvName, tvUpdatedAt,
          viewLineBottom);
    }
    // id still holds the value from the failed lookup, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
