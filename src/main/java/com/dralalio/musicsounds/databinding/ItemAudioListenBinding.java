/*
 * Gives typed access to the views of the item_audio_listen layout, so callers look each one up
 * only once. A caller either inflates the layout through one of the two inflate methods, which
 * both finish in bind, or passes an already inflated view straight to bind. bind looks up every
 * child by id and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it builds an instance whose public fields point at those views for its whole
 * lifetime, and getRoot returns the ConstraintLayout the lookups started from.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;
import com.dralalio.musicsounds.view.DownloadViewCustom;

public final class ItemAudioListenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the one member the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadViewCustom downloadView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgDelete;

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

  /**
   * Private so that instances come only out of bind, after each view has been checked for null.
   */
  private ItemAudioListenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadViewCustom downloadView, @NonNull FrameLayout flDelete,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgDelete, @NonNull TextView tvAuthor,
      @NonNull TextView tvDuration, @NonNull TextView tvListeningCount, @NonNull TextView tvName,
      @NonNull TextView tvUpdatedAt, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.flDelete = flDelete;
    this.imgAvatar = imgAvatar;
    this.imgDelete = imgDelete;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvListeningCount = tvListeningCount;
    this.tvName = tvName;
    this.tvUpdatedAt = tvUpdatedAt;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_audio_listen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioListenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up. When a lookup returns null, the break leaves
    // the block with id still holding the view that was not found. If several are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.downloadView;
      DownloadViewCustom downloadView = rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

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

      id = R.id.tvListeningCount;
      TextView tvListeningCount = rootView.findViewById(id);
      if (tvListeningCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAudioListenBinding((ConstraintLayout) rootView, downloadView, flDelete,
          imgAvatar, imgDelete, tvAuthor, tvDuration, tvListeningCount, tvName, tvUpdatedAt,
          viewLineBottom);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tvAuthor is
    // reported as com.dralalio.musicsounds:id/tvAuthor rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
