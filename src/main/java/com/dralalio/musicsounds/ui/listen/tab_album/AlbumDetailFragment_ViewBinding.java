/*
 * Connects AlbumDetailFragment's view fields to the views found by id in the inflated layout, and
 * stores the collapse threshold in pixels; unbind sets those fields back to null.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and the exception
 * names the field. Once unbind has run, fragment callbacks that fire later see null views, which
 * is why the fragment checks mPullRefreshLayout, mAppBarLayout and mHeaderBar before use.
 * mPlaylistId is not touched here; it comes from the arguments bundle.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class AlbumDetailFragment_ViewBinding implements Unbinder {

  /**
   * Null after unbind; this marks the bindings as cleared.
   */
  private AlbumDetailFragment target;

  @UiThread
  public AlbumDetailFragment_ViewBinding(AlbumDetailFragment target, View sources) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(sources, R.id.rv_data, "field 'mRecyclerView'", EndlessRecyclerView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(sources, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mImgAvatarBackground = Utils.findRequiredViewAsType(sources, R.id.imgAvatarBackground, "field 'mImgAvatarBackground'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(sources, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mImgEditName = Utils.findRequiredViewAsType(sources, R.id.imgEditName, "field 'mImgEditName'", ImageView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(sources, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mHeaderBar = Utils.findRequiredViewAsType(sources, R.id.headerBar, "field 'mHeaderBar'", HeaderBarCustom.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(sources, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvAddAudio = Utils.findRequiredViewAsType(sources, R.id.tvAddAudio, "field 'mTvAddAudio'", TextView.class);
    target.mTvPlayAll = Utils.findRequiredViewAsType(sources, R.id.tvPlayAll, "field 'mTvPlayAll'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(sources, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(sources, R.id.swipe_refresh_layout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    Context context = sources.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels, so it compares directly with
    // the app bar's pixel offsets.
    target.mOffsetCollapse = context.getResources().getDimensionPixelSize(R.dimen.dp_200);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailFragment target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so a second call fails at the check
    // above.
    this.target = null;

    target.mRecyclerView = null;
    target.mImgAvatar = null;
    target.mImgAvatarBackground = null;
    target.mTvName = null;
    target.mImgEditName = null;
    target.mTvAudioCount = null;
    target.mHeaderBar = null;
    target.mAppBarLayout = null;
    target.mTvAddAudio = null;
    target.mTvPlayAll = null;
    target.mNestedScrollView = null;
    target.mPullRefreshLayout = null;
  }
}
