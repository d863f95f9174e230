/*
 * Attaches a VerticalIndexHolder to seven views of its row, among them a description, an index
 * label and a bottom divider, and detaches them on unbind. The constructor must run before the
 * holder touches any of these fields, and unbind ends the binding for good.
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

public class PlayListAdapter$VerticalIndexHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.VerticalIndexHolder target;

  @UiThread
  public PlayListAdapter$VerticalIndexHolder_ViewBinding(PlayListAdapter.VerticalIndexHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw if the id is absent under source or the view cannot be cast, naming the
    // field in the message.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTvDescription'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'mTvIndex'", TextView.class);
    // The divider is fetched as a plain View, so only its presence is checked, not its class.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.VerticalIndexHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first so the guard catches a second call.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvDescription = null;
    target.mTvListeningCount = null;
    target.mTvAudioCount = null;
    target.mTvIndex = null;
    target.mViewLineBottom = null;
  }
}
