/*
 * Assigns the avatar, name and listening-count views of a playlist row to the holder and nulls
 * them on unbind. Construction throws if any of the three ids is missing or the avatar is not a
 * RoundImageViewCustom; unbind throws if called twice.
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

public class PlayListAdapter$PlaylistHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlaylistHolder target;

  @UiThread
  public PlayListAdapter$PlaylistHolder_ViewBinding(PlayListAdapter.PlaylistHolder target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    // The quoted field name appears only in the exception message for a missing or mistyped view.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
  }
}
