/*
 * Connects the fields and click methods of BottomFavoritePlayListFragment to the inflated layout,
 * and undoes that in unbind. The constructor looks up each view by id and keeps the clickable ones
 * so their listeners can be removed later. It routes taps to the fragment's handler methods and
 * loads both slide animations from the layout's context. After unbind the binding holds no target,
 * and a second unbind throws.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class BottomFavoritePlayListFragment_ViewBinding implements Unbinder {
  private BottomFavoritePlayListFragment target;

  private View viewSpaceView;
  private View tvCreateAlbumView;
  private View backgroundView;

  @UiThread
  public BottomFavoritePlayListFragment_ViewBinding(BottomFavoritePlayListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is not in the layout, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.viewSpace, "field 'mViewSpace' and method 'onClickViewSpace'");
    target.mViewSpace = view;
    viewSpaceView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewSpace();
      }
    });
    target.mFlDialog = Utils.findRequiredViewAsType(source, R.id.flDialog, "field 'mFlDialog'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", EndlessRecyclerView.class);
    // The create and background views both call onViewClicked with the tapped view, which picks
    // the action by its id.
    view = Utils.findRequiredView(source, R.id.tvCreateAlbum, "method 'onViewClicked'");
    tvCreateAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.background, "method 'onViewClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Animations are loaded for each binding, so each fragment instance gets its own objects to
    // attach listeners to.
    Context context = source.getContext();
    target.mSlideBottomIn = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
    target.mSlideBottomOut = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomFavoritePlayListFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSpace = null;
    target.mFlDialog = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous click handlers.
    viewSpaceView.setOnClickListener(null);
    viewSpaceView = null;
    tvCreateAlbumView.setOnClickListener(null);
    tvCreateAlbumView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
