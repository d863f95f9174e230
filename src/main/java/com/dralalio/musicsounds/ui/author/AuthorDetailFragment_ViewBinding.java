/*
 * Binds the author detail fragment's header bar, list, avatar, background image, name, album count
 * and app bar into its fields. While binding it also reads a pixel offset from resources into
 * mOffsetCollapse. unbind nulls the views again and may run only once.
 */
package com.dralalio.musicsounds.ui.author;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView;

public class AuthorDetailFragment_ViewBinding implements Unbinder {
  private AuthorDetailFragment target;

  /**
   * The source view supplies both the views looked up by id and the context used to read
   * resources.
   */
  @UiThread
  public AuthorDetailFragment_ViewBinding(AuthorDetailFragment target, View source) {
    this.target = target;

    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBar'", HeaderBarCustom.class);
    // The list must be an EndlessRecyclerView in the layout; any other type fails this lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", EndlessRecyclerView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tvAlbumCount, "field 'mTvAlbumCount'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);

    // Resources come from the source view's context, so the value follows that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dp_60 dimension to whole pixels for the current screen
    // density, rounding it.
    target.mOffsetCollapse = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  /**
   * Nulls only the view fields; mOffsetCollapse is left unchanged because it holds no view
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailFragment target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mRecyclerView = null;
    target.mImgAvatar = null;
    target.mImgBackground = null;
    target.mTvName = null;
    target.mTvAlbumCount = null;
    target.mAppBarLayout = null;
  }
}
