/*
 * Fills the six view fields of an AudioPlayerAdapter comment-row holder from that row's view, and
 * sets them back to null on unbind. unbind may be called at most once, because the first call
 * drops the target it checks.
 */
package com.dralalio.musicsounds.ui.audio;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public class AudioPlayerAdapter$CommentHolder_ViewBinding implements Unbinder {
  private AudioPlayerAdapter.CommentHolder target;

  @UiThread
  public AudioPlayerAdapter$CommentHolder_ViewBinding(AudioPlayerAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // The ids are searched only inside the row view passed as source. The same id, such as
    // imgAvatar, can therefore also appear in the playlist-info row layout without clashing.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'mTvUsername'", TextView.class);
    target.mTvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tvUpdatedAt, "field 'mTvUpdatedAt'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'mTvLike'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'mTvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerAdapter.CommentHolder target = this.target;
    // Clearing twice throws, since a null target marks a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvUsername = null;
    target.mTvUpdatedAt = null;
    target.mTvContent = null;
    target.mTvLike = null;
    target.mTvReply = null;
  }
}
