/*
 * Looks up avatar, name, author and playlist-type views for a followed-channel playlist row and
 * assigns them to the holder, then releases them on unbind. Construction fails with an exception
 * if any of the four ids is missing or has the wrong view class. unbind can be called only once.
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

public class PlayListAdapter$FollowedChannelPlaylistHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.FollowedChannelPlaylistHolder target;

  @UiThread
  public PlayListAdapter$FollowedChannelPlaylistHolder_ViewBinding(PlayListAdapter.FollowedChannelPlaylistHolder target,
      View source) {
    this.target = target;

    // The description string is used only to name the field in the error raised when the view
    // cannot be found or cast.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.FollowedChannelPlaylistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the guard throws if unbind is reached again.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
  }
}
