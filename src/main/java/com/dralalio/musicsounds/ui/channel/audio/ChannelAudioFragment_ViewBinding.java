/*
 * Attaches three views from a ChannelAudioFragment's inflated layout to the fragment's fields and
 * detaches them again. The constructor finds each view by id in the source view and stores it on
 * the fragment. unbind drops the fragment reference before nulling the three fields, so unbind can
 * run only once per binding.
 */
package com.dralalio.musicsounds.ui.channel.audio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class ChannelAudioFragment_ViewBinding implements Unbinder {
  private ChannelAudioFragment target;

  @UiThread
  public ChannelAudioFragment_ViewBinding(ChannelAudioFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into the error message.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBarCustom.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EndlessRecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAudioFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mRecyclerView = null;
    target.mPullRefreshLayout = null;
  }
}
