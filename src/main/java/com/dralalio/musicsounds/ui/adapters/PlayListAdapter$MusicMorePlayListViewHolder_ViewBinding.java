/*
 * Fills the holder for a "more playlists" row with its avatar, name, listening-count and author
 * views, all looked up once from the root view, and clears them on unbind. Any of the four ids
 * missing from the layout makes construction throw. After unbind the holder no longer references
 * these views.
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

public class PlayListAdapter$MusicMorePlayListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the guard relies on that.
   */
  private PlayListAdapter.MusicMorePlayListViewHolder target;

  @UiThread
  public PlayListAdapter$MusicMorePlayListViewHolder_ViewBinding(PlayListAdapter.MusicMorePlayListViewHolder target,
      View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.MusicMorePlayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
  }
}
