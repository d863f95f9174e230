/*
 * Binds only two views, the round avatar and the playlist-type view, for a horizontal home
 * playlist row, and nulls both on unbind. Construction throws if either id is missing or has the
 * wrong class. A second unbind throws because the holder reference is cleared first.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class PlayListAdapter$PlaylistHomeHorizontalHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlaylistHomeHorizontalHolder target;

  @UiThread
  public PlayListAdapter$PlaylistHomeHorizontalHolder_ViewBinding(PlayListAdapter.PlaylistHomeHorizontalHolder target,
      View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    // No name or count views are looked up for this row type, so the holder exposes only these
    // two.
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistHomeHorizontalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mPlayListTypeViewCustom = null;
  }
}
