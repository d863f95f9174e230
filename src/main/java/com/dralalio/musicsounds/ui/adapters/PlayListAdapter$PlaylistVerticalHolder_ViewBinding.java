/*
 * Connects a PlaylistVerticalHolder to the child views of its item layout and later releases them.
 * The constructor looks up seven views by id under the given root and stores each in a holder
 * field. unbind clears those fields and the stored target, after which the binding cannot be used
 * again.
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

public class PlayListAdapter$PlaylistVerticalHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as spent.
   */
  private PlayListAdapter.PlaylistVerticalHolder target;

  @UiThread
  public PlayListAdapter$PlaylistVerticalHolder_ViewBinding(
      PlayListAdapter.PlaylistVerticalHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the requested class. A layout missing one of these views therefore fails when
    // the holder is created rather than at first use.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
    // Looked up without a class check, since the field only needs a plain View.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistVerticalHolder target = this.target;
    // A second unbind call throws instead of silently passing.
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
