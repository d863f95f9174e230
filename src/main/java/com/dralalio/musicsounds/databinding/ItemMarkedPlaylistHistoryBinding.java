/*
 * Wraps item_marked_playlist_history: a ConstraintLayout row with an info layout, a subscribe
 * view, three text views, a bottom divider view and a playlist avatar section. bind looks up the
 * seven children in order. It wraps the avatar section in its own ViewAvatarPlaylistCommonBinding,
 * so that section's contents are reached through viewPlaylist rather than through fields here.
 * Only bind calls the private constructor, and every field is set once.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.ui.mark.SubcribeView;

public final class ItemMarkedPlaylistHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SubcribeView subscribeViewHistory;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLineBottom;

  /**
   * Holds a nested binding, not a View; the section's view found by R.id.viewPlaylist is kept only
   * through this object.
   */
  @NonNull
  public final ViewAvatarPlaylistCommonBinding viewPlaylist;

  private ItemMarkedPlaylistHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull SubcribeView subscribeViewHistory,
      @NonNull TextView tvAudioCount, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull View viewLineBottom, @NonNull ViewAvatarPlaylistCommonBinding viewPlaylist) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.subscribeViewHistory = subscribeViewHistory;
    this.tvAudioCount = tvAudioCount;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
    this.viewPlaylist = viewPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkedPlaylistHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkedPlaylistHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, as bind expects.
    View root = inflater.inflate(R.layout.item_marked_playlist_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkedPlaylistHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.subscribeViewHistory;
      SubcribeView subscribeViewHistory = rootView.findViewById(id);
      if (subscribeViewHistory == null) {
        break missingId;
      }

      id = R.id.tvAudioCount;
      TextView tvAudioCount = rootView.findViewById(id);
      if (tvAudioCount == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // viewLineBottom is kept as a plain View, so any view type carrying this id satisfies the
      // lookup.
      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPlaylist;
      View viewPlaylist = rootView.findViewById(id);
      if (viewPlaylist == null) {
        break missingId;
      }
      // The nested bind runs only after its view is found; an exception it throws leaves this
      // method without returning a binding.
      ViewAvatarPlaylistCommonBinding binding_viewPlaylist = ViewAvatarPlaylistCommonBinding.bind(viewPlaylist);

      return new ItemMarkedPlaylistHistoryBinding((ConstraintLayout) rootView, llInfo,
          subscribeViewHistory, tvAudioCount, tvAuthor, tvName, viewLineBottom,
          binding_viewPlaylist);
    }
    // The message names the failed id, e.g. ending in id/tvAudioCount when that text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
