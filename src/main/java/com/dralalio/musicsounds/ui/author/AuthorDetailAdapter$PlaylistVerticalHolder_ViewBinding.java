/*
 * Binds the seven views of one vertical playlist row, namely avatar, name, listening count, audio
 * count, author, type view and bottom divider, into the PlaylistVerticalHolder. unbind nulls them
 * again and may run only once.
 */
package com.dralalio.musicsounds.ui.author;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class AuthorDetailAdapter$PlaylistVerticalHolder_ViewBinding implements Unbinder {
  private AuthorDetailAdapter.PlaylistVerticalHolder target;

  @UiThread
  public AuthorDetailAdapter$PlaylistVerticalHolder_ViewBinding(
      AuthorDetailAdapter.PlaylistVerticalHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or holds a view of another
    // type.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playlistTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
    // The divider is bound as a plain View with no cast, since the holder only toggles its
    // visibility.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLineBottom'");
  }

  /**
   * Nulls all seven fields after clearing target, so a repeated call throws instead of running
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailAdapter.PlaylistVerticalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAudioCount = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
    target.mViewLineBottom = null;
  }
}
