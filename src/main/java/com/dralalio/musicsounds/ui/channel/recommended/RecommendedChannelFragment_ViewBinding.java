/*
 * Attaches the header bar, endless recycler view and pull-to-refresh layout of a
 * RecommendedChannelFragment, which its setUpViews and handleEvents then configure. The
 * constructor finds each view by id in the source view and stores it on the fragment. unbind
 * clears the fragment reference and then those fields, which is why the fragment's delayed refresh
 * checks the refresh layout for null.
 */
package com.dralalio.musicsounds.ui.channel.recommended;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class RecommendedChannelFragment_ViewBinding implements Unbinder {
  private RecommendedChannelFragment target;

  @UiThread
  public RecommendedChannelFragment_ViewBinding(RecommendedChannelFragment target, View source) {
    this.target = target;

    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBar'", HeaderBarCustom.class);
    // Throws if recycler_view is missing or is not an EndlessRecyclerView.
    target.mEndlessRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mEndlessRecyclerView'", EndlessRecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedChannelFragment target = this.target;
    // Reached when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mEndlessRecyclerView = null;
    target.mPullRefreshLayout = null;
  }
}
