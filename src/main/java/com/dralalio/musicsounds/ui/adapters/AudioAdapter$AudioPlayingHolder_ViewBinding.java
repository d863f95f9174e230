/*
 * Binds the title and SpinKitView spinner of AudioAdapter.AudioPlayingHolder and clears both in
 * unbind.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dralalio.musicsounds.R;

public class AudioAdapter$AudioPlayingHolder_ViewBinding implements Unbinder {
  private AudioAdapter.AudioPlayingHolder target;

  @UiThread
  public AudioAdapter$AudioPlayingHolder_ViewBinding(AudioAdapter.AudioPlayingHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    // The spinner must be a SpinKitView; the holder sets its visibility by comparing item ids with
    // the playing id.
    target.mSpinKitView = Utils.findRequiredViewAsType(source, R.id.spinKit, "field 'mSpinKitView'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioPlayingHolder target = this.target;
    // A repeated unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mSpinKitView = null;
  }
}
