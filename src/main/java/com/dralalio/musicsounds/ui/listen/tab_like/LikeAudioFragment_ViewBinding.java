/*
 * Connects the four views of the liked-audio layout (the endless list, header bar, pull-to-refresh
 * container and delete-all bar) to fields of LikeAudioFragment. unbind sets those fields back to
 * null. Each lookup is required, so a missing id or a wrong view type throws during construction.
 */
package com.dralalio.musicsounds.ui.listen.tab_like;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DeleteAllViewCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class LikeAudioFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; it becomes null once unbind has run.
   */
  private LikeAudioFragment target;

  @UiThread
  public LikeAudioFragment_ViewBinding(LikeAudioFragment target, View source) {
    this.target = target;

    target.mEndlessRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mEndlessRecyclerView'", EndlessRecyclerView.class);
    target.mHeaderBarCustom = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBarCustom'", HeaderBarCustom.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullRefreshLayout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mDeleteAllView = Utils.findRequiredViewAsType(source, R.id.deleteAllView, "field 'mDeleteAllView'", DeleteAllViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeAudioFragment target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, delayed callbacks in the fragment, such as the refresh handler, have to
    // check the fields before using them.
    target.mEndlessRecyclerView = null;
    target.mHeaderBarCustom = null;
    target.mPullRefreshLayout = null;
    target.mDeleteAllView = null;
  }
}
