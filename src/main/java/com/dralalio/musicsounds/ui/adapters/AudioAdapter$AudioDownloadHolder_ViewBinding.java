/*
 * Fills the seven view fields of AudioAdapter.AudioDownloadHolder from a row view and clears them
 * on unbind, following ButterKnife's Unbinder contract. The constructor must run on the UI thread
 * before the holder's onBind reads any field, which the holder ensures by calling ButterKnife.bind
 * in its own constructor.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public class AudioAdapter$AudioDownloadHolder_ViewBinding implements Unbinder {
  private AudioAdapter.AudioDownloadHolder target;

  @UiThread
  public AudioAdapter$AudioDownloadHolder_ViewBinding(AudioAdapter.AudioDownloadHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'mTvDuration'", TextView.class);
    // The delete frame here and the checkbox below are both looked up even though the adapter
    // shows only one of them at a time; a layout missing either id fails at this point.
    target.mFlDelete = Utils.findRequiredViewAsType(source, R.id.flDelete, "field 'mFlDelete'", FrameLayout.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'mTvSize'", TextView.class);
    target.mCbDelete = Utils.findRequiredViewAsType(source, R.id.cbDelete, "field 'mCbDelete'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioDownloadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvDuration = null;
    target.mFlDelete = null;
    target.mImgAvatar = null;
    target.mTvSize = null;
    target.mCbDelete = null;
  }
}
