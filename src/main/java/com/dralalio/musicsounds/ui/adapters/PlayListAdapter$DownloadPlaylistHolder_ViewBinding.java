/*
 * Binds the eight child views of a downloaded-playlist row, including the delete icon and its
 * surrounding frame, into the holder when constructed, and nulls them on unbind. The lookups are
 * all required, so the row layout must contain every id used here or construction throws. unbind
 * is one-shot: a second call throws because the stored holder reference is already gone.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

public class PlayListAdapter$DownloadPlaylistHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.DownloadPlaylistHolder target;

  @UiThread
  public PlayListAdapter$DownloadPlaylistHolder_ViewBinding(PlayListAdapter.DownloadPlaylistHolder target,
      View source) {
    this.target = target;

    // Only an ImageView is required for the avatar here, whereas several sibling holders require a
    // RoundImageViewCustom for the same id.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'tvAudioCount'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'mImgDelete'", ImageView.class);
    // Both the delete icon and its FrameLayout container are kept, so callers can act on either
    // one.
    target.mFlDelete = Utils.findRequiredViewAsType(source, R.id.flDelete, "field 'mFlDelete'", FrameLayout.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.DownloadPlaylistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the fields makes any repeated call hit the guard above
    // and throw.
    this.target = null;

    target.mImgAvatar = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvSize = null;
    target.tvAudioCount = null;
    target.mImgDelete = null;
    target.mFlDelete = null;
    target.mPlayListTypeViewCustom = null;
  }
}
