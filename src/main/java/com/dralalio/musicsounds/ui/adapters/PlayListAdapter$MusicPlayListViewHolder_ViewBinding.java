/*
 * Looks up the same four views as the "more playlists" binding (avatar, name, listening count,
 * author) for a music playlist row and clears them on unbind. Every lookup is required, so the
 * layout must define all four ids.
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

public class PlayListAdapter$MusicPlayListViewHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.MusicPlayListViewHolder target;

  @UiThread
  public PlayListAdapter$MusicPlayListViewHolder_ViewBinding(PlayListAdapter.MusicPlayListViewHolder target,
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
    PlayListAdapter.MusicPlayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields ensures a second call fails at the guard instead of
    // clearing again.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
  }
}
