/*
 * Connects the followed-channel row's name, playlist strip and follow/unfollow views to its holder
 * fields by id, then clears them on unbind. Binding happens once at construction, and unbind may
 * run only once.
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

public class ChannelDetailAdapter$FollowedChannelHolder_ViewBinding implements Unbinder {

  private ChannelDetailAdapter.FollowedChannelHolder target;

  @UiThread
  public ChannelDetailAdapter$FollowedChannelHolder_ViewBinding(
      ChannelDetailAdapter.FollowedChannelHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here with the field name, so layout
    // mistakes show when the holder is created.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvUnFollow = Utils.findRequiredViewAsType(source, R.id.tvUnFollow, "field 'mTvUnFollow'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'mTvFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDetailAdapter.FollowedChannelHolder target = this.target;
    // Because target is nulled before the fields, a repeat unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRecyclerView = null;
    target.mTvUnFollow = null;
    target.mTvFollow = null;
  }
}
