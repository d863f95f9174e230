/*
 * Binds seven views of a vertical channel-playlist row, among them audio and listening counts and
 * a bottom divider, into the holder and releases them on unbind. All lookups are required;
 * construction throws if any id is absent or a typed view has the wrong class. unbind works once
 * and then throws on further calls.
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

public class PlayListAdapter$PlaylistChannelVerticalHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlaylistChannelVerticalHolder target;

  @UiThread
  public PlayListAdapter$PlaylistChannelVerticalHolder_ViewBinding(PlayListAdapter.PlaylistChannelVerticalHolder target,
      View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    // The divider is fetched without a type check, so the field only needs to be a plain View.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.viewLineBottom, "field 'mViewLineBottom'");
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistChannelVerticalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored holder first so the null check above catches any repeated unbind.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvListeningCount = null;
    target.mTvAudioCount = null;
    target.mViewLineBottom = null;
    target.mPlayListTypeViewCustom = null;
  }
}
