/*
 * Binds avatar, name, download count, author and playlist-type views for a horizontal download row
 * on the home screen, then clears them on unbind. Unlike most sibling rows it uses a
 * download-count view instead of a listening-count view. Every id is required, and unbind may be
 * called only once.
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

public class PlayListAdapter$PlaylistHomeDownloadHorizontalHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlaylistHomeDownloadHorizontalHolder target;

  @UiThread
  public PlayListAdapter$PlaylistHomeDownloadHorizontalHolder_ViewBinding(PlayListAdapter.PlaylistHomeDownloadHorizontalHolder target,
      View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    // Requires a TextView with this id; the layout must define it or construction throws.
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tvDownloadCount, "field 'mTvDownloadCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistHomeDownloadHorizontalHolder target = this.target;
    // A null reference here means unbind already ran, so the call fails instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvDownloadCount = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
  }
}
