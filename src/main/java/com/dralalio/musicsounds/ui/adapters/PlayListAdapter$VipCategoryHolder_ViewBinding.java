/*
 * Binds a VipCategoryHolder's avatar, name, listening count, author and playlist-type views from
 * its item root, and clears them on unbind. It uses the same set of fields as the recommended
 * channel and VIP latest holders, bound here in its own order.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class PlayListAdapter$VipCategoryHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.VipCategoryHolder target;

  @UiThread
  public PlayListAdapter$VipCategoryHolder_ViewBinding(PlayListAdapter.VipCategoryHolder target,
      View source) {
    this.target = target;

    // Every id is required with its class. A miss raises an exception at construction that names
    // the field.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.VipCategoryHolder target = this.target;
    // Throwing here keeps a second unbind from running on a holder whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
  }
}
