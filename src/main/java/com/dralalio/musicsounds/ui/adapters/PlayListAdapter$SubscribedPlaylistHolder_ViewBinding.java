/*
 * Binds a SubscribedPlaylistHolder to eight views of its item layout, the most of these playlist
 * holders, including separate subscribe and unsubscribe labels, and clears them on unbind. The
 * constructor runs once per inflated row. unbind is single-use and throws on a second call.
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

public class PlayListAdapter$SubscribedPlaylistHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.SubscribedPlaylistHolder target;

  @UiThread
  public PlayListAdapter$SubscribedPlaylistHolder_ViewBinding(
      PlayListAdapter.SubscribedPlaylistHolder target, View source) {
    this.target = target;

    // Each call throws an exception naming the field when the id is missing from source or the
    // found view is not of the requested class.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    // The subscribe and unsubscribe labels are looked up as distinct required views, so the layout
    // must contain both ids.
    target.mTvSubscribe = Utils.findRequiredViewAsType(source, R.id.tvSubscribe, "field 'mTvSubscribe'", TextView.class);
    target.mTvUnSubscribe = Utils.findRequiredViewAsType(source, R.id.tvUnSubscribe, "field 'mTvUnSubscribe'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.SubscribedPlaylistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns a repeat call into the exception above.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAudioCount = null;
    target.mTvAuthor = null;
    target.mTvSubscribe = null;
    target.mTvUnSubscribe = null;
    target.mPlayListTypeViewCustom = null;
  }
}
