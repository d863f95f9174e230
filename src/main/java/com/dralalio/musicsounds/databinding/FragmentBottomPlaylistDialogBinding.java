/*
 * Binds the bottom playlist dialog layout: a RelativeLayout root with a FrameLayout child and a
 * spacer view. inflate builds R.layout.fragment_bottom_playlist_dialog and hands the root to bind.
 * bind finds the two children by id and exposes the root both through getRoot and as
 * layoutBottomPlayList.
 */
package com.dralalio.musicsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralalio.musicsounds.R;

public final class FragmentBottomPlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final RelativeLayout layoutBottomPlayList;

  @NonNull
  public final View viewSpace;

  private FragmentBottomPlaylistDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDialog, @NonNull RelativeLayout layoutBottomPlayList,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.flDialog = flDialog;
    this.layoutBottomPlayList = layoutBottomPlayList;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it without attaching it. The addView
    // below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.fragment_bottom_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPlaylistDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.flDialog;
      FrameLayout flDialog = rootView.findViewById(id);
      if (flDialog == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this field and rootView are one
      // object. A root of another class throws a ClassCastException here, before viewSpace is
      // checked.
      RelativeLayout layoutBottomPlayList = (RelativeLayout) rootView;

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new FragmentBottomPlaylistDialogBinding((RelativeLayout) rootView, flDialog,
          layoutBottomPlayList, viewSpace);
    }
    // Only flDialog or viewSpace can be named here, because they are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
