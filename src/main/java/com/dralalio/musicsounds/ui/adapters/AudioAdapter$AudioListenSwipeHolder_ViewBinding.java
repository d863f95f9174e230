/*
 * Fills the seven view fields of AudioAdapter.AudioListenSwipeHolder, the row type with a delete
 * frame and selection checkbox, and nulls them on unbind. The holder's onBind relies on every
 * field being set, which holds because each lookup here either returns a view or throws.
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

public class AudioAdapter$AudioListenSwipeHolder_ViewBinding implements Unbinder {
  private AudioAdapter.AudioListenSwipeHolder target;

  @UiThread
  public AudioAdapter$AudioListenSwipeHolder_ViewBinding(
      AudioAdapter.AudioListenSwipeHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    // tvListeningCount is bound even though the holder hides it at construction.
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'mTvDuration'", TextView.class);
    // flDelete must be a FrameLayout and cbDelete a CheckBox; the holder switches between them
    // with mHasShowDelete.
    target.mFlDelete = Utils.findRequiredViewAsType(source, R.id.flDelete, "field 'mFlDelete'", FrameLayout.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", CircleImageView.class);
    target.mCbDelete = Utils.findRequiredViewAsType(source, R.id.cbDelete, "field 'mCbDelete'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioListenSwipeHolder target = this.target;
    // Using a local copy lets target be nulled before the fields, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvListeningCount = null;
    target.mTvDuration = null;
    target.mFlDelete = null;
    target.mImgAvatar = null;
    target.mCbDelete = null;
  }
}
