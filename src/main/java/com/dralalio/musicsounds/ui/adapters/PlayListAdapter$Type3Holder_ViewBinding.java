/*
 * Gives a Type3Holder its avatar, name and listening-count views from the item root, and nulls
 * them on unbind. It is the smallest of these playlist holder bindings.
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

public class PlayListAdapter$Type3Holder_ViewBinding implements Unbinder {
  private PlayListAdapter.Type3Holder target;

  @UiThread
  public PlayListAdapter$Type3Holder_ViewBinding(PlayListAdapter.Type3Holder target,
      View source) {
    this.target = target;

    // A missing id or wrong view class throws at construction, with the quoted field name in the
    // message.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.Type3Holder target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder without view references, so using them after unbind
    // would hit null.
    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
  }
}
