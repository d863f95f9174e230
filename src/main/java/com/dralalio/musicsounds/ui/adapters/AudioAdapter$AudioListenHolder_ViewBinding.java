/*
 * Looks up the five views of AudioAdapter.AudioListenHolder in the inflated row and assigns them
 * to the holder's package-private fields, undoing this in unbind. Lookups throw
 * IllegalStateException on a missing id or wrong class, so a broken layout fails when the holder
 * is built, not when it is bound.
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

public class AudioAdapter$AudioListenHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; released in unbind.
   */
  private AudioAdapter.AudioListenHolder target;

  @UiThread
  public AudioAdapter$AudioListenHolder_ViewBinding(AudioAdapter.AudioListenHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    // The avatar must be a CircleImageView, since setAudioInfo loads images into that type.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'mTvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioListenHolder target = this.target;
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mImgAvatar = null;
    target.mTvAuthor = null;
    target.mTvListeningCount = null;
    target.mTvDuration = null;
  }
}
