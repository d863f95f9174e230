/*
 * Finds the eight views an AudioAdapter.AudioChannelHolder row uses in its inflated layout and
 * writes them straight into the holder's fields, then sets them back to null in unbind.
 * ButterKnife.bind, called from the holder's constructor, locates this class by the holder's
 * binary name plus _ViewBinding.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;
import com.dralalio.musicsounds.view.DownloadViewCustom;

public class AudioAdapter$AudioChannelHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which holder to clear; null once unbound.
   */
  private AudioAdapter.AudioChannelHolder target;

  @UiThread
  public AudioAdapter$AudioChannelHolder_ViewBinding(AudioAdapter.AudioChannelHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the view has another
    // class, with the quoted field name in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tvUpdatedAt, "field 'mTvUpdatedAt'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'mTvDuration'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", CircleImageView.class);
    // The divider is held as a plain View, so no class check is made.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.viewLineBottom, "field 'mViewLineBottom'");
    target.mDownloadViewCustom = Utils.findRequiredViewAsType(source, R.id.downloadView, "field 'mDownloadViewCustom'", DownloadViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioChannelHolder target = this.target;
    // A second call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvUpdatedAt = null;
    target.mTvListeningCount = null;
    target.mTvDuration = null;
    target.mTvAuthor = null;
    target.mImgAvatar = null;
    target.mViewLineBottom = null;
    target.mDownloadViewCustom = null;
  }
}
