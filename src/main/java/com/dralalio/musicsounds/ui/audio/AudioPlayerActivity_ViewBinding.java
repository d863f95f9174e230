/*
 * Populates the view fields of an AudioPlayerActivity from a view tree and later sets them back to
 * null. Construction looks up eleven views by resource id. unbind clears those same fields so the
 * activity no longer holds references to them, and it may run only once per binding.
 */
package com.dralalio.musicsounds.ui.audio;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gw.swipeback.SwipeBackLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.LockableScrollView;
import com.dralalio.musicsounds.view.PlayerControllerCustom;
import com.dralalio.musicsounds.view.indicator.CirclePageIndicator;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AudioPlayerActivity target;

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the source
    // tree or the view is not of the requested class. A layout change that drops or retypes one of
    // these ids therefore fails here at construction rather than at first use.
    target.mPlayerController = Utils.findRequiredViewAsType(source, R.id.playerController, "field 'mPlayerController'", PlayerControllerCustom.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBar'", HeaderBarCustom.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", LockableScrollView.class);
    target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'mEdtComment'", EditText.class);
    target.mTvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'mTvLoadMore'", TextView.class);
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipeBackLayout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.circlePageIndicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
    target.mTvClickToZoom = Utils.findRequiredViewAsType(source, R.id.tvClickToZoom, "field 'mTvClickToZoom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // A binding is single-use: calling unbind twice throws here instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerController = null;
    target.mRecyclerView = null;
    target.mHeaderBar = null;
    target.mScrollView = null;
    target.mEdtComment = null;
    target.mTvLoadMore = null;
    target.mSwipeBackLayout = null;
    target.mViewPager = null;
    target.llBottom = null;
    target.mCirclePageIndicator = null;
    target.mTvClickToZoom = null;
  }
}
