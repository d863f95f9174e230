/*
 * Attaches the recommended channel card's five views to its holder by id when the holder is built,
 * and detaches them in unbind so the holder no longer keeps them.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public class ChannelAdapter$RecommendedChannelHolder_ViewBinding implements Unbinder {

  private ChannelAdapter.RecommendedChannelHolder target;

  @UiThread
  public ChannelAdapter$RecommendedChannelHolder_ViewBinding(ChannelAdapter.RecommendedChannelHolder target,
      View source) {
    this.target = target;

    // The avatar id is the same one the home tile uses, but here it is cast to CircleImageView. A
    // layout whose imgAvatar has another class fails this lookup with an error naming mIgAvatar.
    target.mIgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mIgAvatar'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUnFollow = Utils.findRequiredViewAsType(source, R.id.tvUnFollow, "field 'mTvUnFollow'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'mTvFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAdapter.RecommendedChannelHolder target = this.target;
    // Target is nulled first, so a repeat unbind throws at this check instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgAvatar = null;
    target.mTvName = null;
    target.mRecyclerView = null;
    target.mTvUnFollow = null;
    target.mTvFollow = null;
  }
}
