/*
 * Connects the three view fields of LatestItemAdapter's audio holder to views in its item layout,
 * and disconnects them again. The constructor looks up each view in source by id, checks its class
 * and stores it on target. unbind sets those fields to null and forgets target, so it can run only
 * once per binding.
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
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class LatestItemAdapter$AudioLatestHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the binding as cleared.
   */
  private LatestItemAdapter.AudioLatestHolder target;

  @UiThread
  public LatestItemAdapter$AudioLatestHolder_ViewBinding(
      LatestItemAdapter.AudioLatestHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_item_playlist_charts_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mImgPlaylistAvatar = Utils.findRequiredViewAsType(source, R.id.iv_audio_latest, "field 'mImgPlaylistAvatar'", RoundImageViewCustom.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playlist_success, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestItemAdapter.AudioLatestHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mImgPlaylistAvatar = null;
    target.mPlayListTypeViewCustom = null;
  }
}
