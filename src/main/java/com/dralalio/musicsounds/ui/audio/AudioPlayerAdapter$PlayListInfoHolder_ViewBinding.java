/*
 * Binds the thirteen view fields of AudioPlayerAdapter's playlist-info header row from its item
 * view, and sets them to null on unbind. The holder uses these fields right after binding, in its
 * constructor, to attach click streams, and again in every bind to toggle visibility. All of them
 * must therefore be found before the holder is usable.
 */
package com.dralalio.musicsounds.ui.audio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public class AudioPlayerAdapter$PlayListInfoHolder_ViewBinding implements Unbinder {
  private AudioPlayerAdapter.PlayListInfoHolder target;

  @UiThread
  public AudioPlayerAdapter$PlayListInfoHolder_ViewBinding(
      AudioPlayerAdapter.PlayListInfoHolder target, View source) {
    this.target = target;

    // Any id absent from the row view, or bound to a view that is not of the requested class,
    // makes construction throw with the quoted field name in the message.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTvPlayListName = Utils.findRequiredViewAsType(source, R.id.tvPlayListName, "field 'mTvPlayListName'", TextView.class);
    target.mTvSubscriber = Utils.findRequiredViewAsType(source, R.id.tvSubscriber, "field 'mTvSubscriber'", TextView.class);
    target.mTvSubscribe = Utils.findRequiredViewAsType(source, R.id.tvSubscribe, "field 'mTvSubscribe'", TextView.class);
    target.mFlSubscribe = Utils.findRequiredViewAsType(source, R.id.flSubscribe, "field 'mFlSubscribe'", FrameLayout.class);
    target.mFlMark = Utils.findRequiredViewAsType(source, R.id.flMark, "field 'mFlMark'", FrameLayout.class);
    target.mTvCancelSubscribed = Utils.findRequiredViewAsType(source, R.id.tvCancelSubscribed, "field 'mTvCancelSubscribed'", TextView.class);
    target.mTvPlayListDescription = Utils.findRequiredViewAsType(source, R.id.tvPlayListDescription, "field 'mTvPlayListDescription'", TextView.class);
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tvAudioName, "field 'mTvAudioName'", TextView.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'mTvMark'", TextView.class);
    target.mTvCancelMark = Utils.findRequiredViewAsType(source, R.id.tvCancelMark, "field 'mTvCancelMark'", TextView.class);
    // layoutContainer and layoutProgress are the two panels the holder swaps between depending on
    // whether the audio detail is fully loaded.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", ConstraintLayout.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerAdapter.PlayListInfoHolder target = this.target;
    // Single-use: a second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvPlayListName = null;
    target.mTvSubscriber = null;
    target.mTvSubscribe = null;
    target.mFlSubscribe = null;
    target.mFlMark = null;
    target.mTvCancelSubscribed = null;
    target.mTvPlayListDescription = null;
    target.mTvAudioName = null;
    target.mTvMark = null;
    target.mTvCancelMark = null;
    target.layoutContainer = null;
    target.layoutProgress = null;
  }
}
