/*
 * Binds the fragment's three view fields to views from the inflated layout by id, and sets them to
 * null again in unbind.
 */
package com.dralalio.musicsounds.ui.listen.tab_album;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class CreateAlbumFragment_ViewBinding implements Unbinder {
  private CreateAlbumFragment target;

  @UiThread
  public CreateAlbumFragment_ViewBinding(CreateAlbumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // text names the field in that error.
    target.mEndlessRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvAlbums, "field 'mEndlessRecyclerView'", EndlessRecyclerView.class);
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBar'", HeaderBarCustom.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAlbumFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEndlessRecyclerView = null;
    target.mHeaderBar = null;
    target.mTvSearch = null;
  }
}
