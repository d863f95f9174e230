/*
 * Binds the six views used by AudioAdapter.AudioHolder, the numbered row with a download button,
 * and releases them in unbind. Every lookup is required, so a layout without one of these ids
 * makes holder creation throw.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DownloadViewCustom;

public class AudioAdapter$AudioHolder_ViewBinding implements Unbinder {
  private AudioAdapter.AudioHolder target;

  @UiThread
  public AudioAdapter$AudioHolder_ViewBinding(AudioAdapter.AudioHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tvUpdatedAt, "field 'mTvUpdatedAt'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'mTvDuration'", TextView.class);
    // tvIndex receives the row number written by AudioHolder.onBind.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'mTvIndex'", TextView.class);
    // Cast to DownloadViewCustom, so the view with this id must be that class or a subclass.
    target.mDownloadViewCustom = Utils.findRequiredViewAsType(source, R.id.downloadView, "field 'mDownloadViewCustom'", DownloadViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioHolder target = this.target;
    // unbind is one-shot: the first call nulls target and the next throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvUpdatedAt = null;
    target.mTvListeningCount = null;
    target.mTvDuration = null;
    target.mTvIndex = null;
    target.mDownloadViewCustom = null;
  }
}
