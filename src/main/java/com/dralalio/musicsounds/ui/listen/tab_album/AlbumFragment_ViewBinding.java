/*
 * Connects an AlbumFragment to its inflated layout. The constructor looks up four required views
 * by id, stores them in the fragment's fields and wires the tvCreateAlbum click to onClick; unbind
 * reverses all of this. A lookup throws when its view is missing or of the wrong type.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a031b;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    View view;
    target.mEndlessRecyclerView = Utils.findRequiredViewAsType(source, R.id.mEndlessRecyclerView, "field 'mEndlessRecyclerView'", EndlessRecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullRefreshLayout, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mLinearEmptyAlbum = Utils.findRequiredViewAsType(source, R.id.llEmptyAlbum, "field 'mLinearEmptyAlbum'", LinearLayout.class);
    target.mHeaderBarCustom = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mHeaderBarCustom'", HeaderBarCustom.class);
    view = Utils.findRequiredView(source, R.id.tvCreateAlbum, "method 'onClick'");
    view7f0a031b = view;
    // DebouncingOnClickListener drops a click arriving right after another, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the delayed refresh callback in AlbumFragment finds mPullRefreshLayout
    // null, which is why it checks.
    target.mEndlessRecyclerView = null;
    target.mPullRefreshLayout = null;
    target.mLinearEmptyAlbum = null;
    target.mHeaderBarCustom = null;

    view7f0a031b.setOnClickListener(null);
    view7f0a031b = null;
  }
}
