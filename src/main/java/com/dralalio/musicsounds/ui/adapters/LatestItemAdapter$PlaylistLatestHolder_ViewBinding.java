/*
 * Connects the two view fields of LatestItemAdapter's playlist holder to views in its item layout,
 * and disconnects them again. The constructor finds each view by id in source and stores it on
 * target. unbind sets them to null and may be called only once.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

public class LatestItemAdapter$PlaylistLatestHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  private LatestItemAdapter.PlaylistLatestHolder target;

  @UiThread
  public LatestItemAdapter$PlaylistLatestHolder_ViewBinding(
      LatestItemAdapter.PlaylistLatestHolder target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_item_playlist_charts_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playlist_success, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestItemAdapter.PlaylistLatestHolder target = this.target;
    // The field has already been cleared by an earlier unbind, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mPlayListTypeViewCustom = null;
  }
}
