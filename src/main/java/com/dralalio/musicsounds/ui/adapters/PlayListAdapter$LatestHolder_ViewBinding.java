/*
 * Assigns the avatar, name and listening-count views of a latest-playlist row to the holder in the
 * constructor and nulls them in unbind. A missing id or wrong view class throws at construction;
 * calling unbind a second time throws an IllegalStateException.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class PlayListAdapter$LatestHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which the guard uses to reject a repeated call.
   */
  private PlayListAdapter.LatestHolder target;

  @UiThread
  public PlayListAdapter$LatestHolder_ViewBinding(PlayListAdapter.LatestHolder target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.LatestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
  }
}
