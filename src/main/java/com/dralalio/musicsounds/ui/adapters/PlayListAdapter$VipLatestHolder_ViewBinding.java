/*
 * Looks up the five views a VipLatestHolder displays (avatar, name, listening count, author and
 * playlist type) under the given root and stores them in the holder. unbind nulls them and may be
 * called only once.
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

public class PlayListAdapter$VipLatestHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.VipLatestHolder target;

  @UiThread
  public PlayListAdapter$VipLatestHolder_ViewBinding(PlayListAdapter.VipLatestHolder target,
      View source) {
    this.target = target;

    // Construction throws an exception mentioning the field if any id is missing or its view has
    // another class, leaving the earlier fields already set.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.VipLatestHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding is spent, and calling unbind again throws.
    this.target = null;

    // Releasing the fields drops the holder's references to its views.
    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
  }
}
