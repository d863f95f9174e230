/*
 * Attaches the header bar, endless recycler view and pull-to-refresh layout of a
 * ChannelPlaylistFragment to its fields, and clears them again. The constructor finds each view by
 * id in the source view. unbind nulls the stored fragment before clearing its fields, so any later
 * unbind call fails.
 */
package com.dralalio.musicsounds.ui.channel.playlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class ChannelPlaylistFragment_ViewBinding implements Unbinder {
  private ChannelPlaylistFragment target;

  @UiThread
  public ChannelPlaylistFragment_ViewBinding(ChannelPlaylistFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // the message.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBarCustom.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EndlessRecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelPlaylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a second unbind call throw at the check above.
    this.target = null;

    target.mHeaderBar = null;
    target.mRecyclerView = null;
    target.mPullRefreshLayout = null;
  }
}
