/*
 * Wires a RecommendedChannelPlaylistHolder to five child views of its row, including the custom
 * playlist-type view, and drops those references on unbind. Author is looked up before listening
 * count here, but each field is matched by its own id, so the order has no effect.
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

public class PlayListAdapter$RecommendedChannelPlaylistHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.RecommendedChannelPlaylistHolder target;

  @UiThread
  public PlayListAdapter$RecommendedChannelPlaylistHolder_ViewBinding(
      PlayListAdapter.RecommendedChannelPlaylistHolder target, View source) {
    this.target = target;

    // All five ids are required. If any is absent or has an unexpected class, construction throws
    // and the holder is left partly filled.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.RecommendedChannelPlaylistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the guard.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvListeningCount = null;
    target.mPlayListTypeViewCustom = null;
  }
}
