/*
 * Looks up avatar, name, author and playlist-type views for a horizontal "latest" row on the home
 * screen, stores them in the holder and nulls them on unbind. Missing ids or mismatched view
 * classes throw during construction. unbind runs once; later calls throw.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class PlayListAdapter$PlaylistHomeLatestHorizontalHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlaylistHomeLatestHorizontalHolder target;

  @UiThread
  public PlayListAdapter$PlaylistHomeLatestHorizontalHolder_ViewBinding(PlayListAdapter.PlaylistHomeLatestHorizontalHolder target,
      View source) {
    this.target = target;

    // The avatar must be a RoundImageViewCustom; a different view class under this id causes an
    // exception with this field name.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistHomeLatestHorizontalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder before its fields keeps the already-cleared check reliable on
    // repeat calls.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
  }
}
