/*
 * Binds nine views of a vertical similar-playlist row: avatar, name, author, listening and audio
 * counts, subscribe and unsubscribe labels, the playlist-type view and a subscribe container. All
 * lookups happen in the constructor and are required, so construction throws if the row layout
 * lacks any id or a view has the wrong class. unbind nulls every field once and throws if called
 * again, and subclasses overriding it must call it.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class PlayListAdapter$PlaylistSimilarVerticalHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlaylistSimilarVerticalHolder target;

  @UiThread
  public PlayListAdapter$PlaylistSimilarVerticalHolder_ViewBinding(PlayListAdapter.PlaylistSimilarVerticalHolder target,
      View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    // Subscribe and unsubscribe labels are both required, so the layout must contain both views
    // even though a row may show only one.
    target.mTvSubscribe = Utils.findRequiredViewAsType(source, R.id.tvSubscribe, "field 'mTvSubscribe'", TextView.class);
    target.mTvUnSubscribe = Utils.findRequiredViewAsType(source, R.id.tvUnSubscribe, "field 'mTvUnSubscribe'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
    // The FrameLayout holding the subscribe labels is bound separately from the labels themselves.
    target.mFlSubscribe = Utils.findRequiredViewAsType(source, R.id.flSubscribe, "field 'mFlSubscribe'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PlaylistSimilarVerticalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means a second unbind stops at the guard above with an
    // IllegalStateException.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvListeningCount = null;
    target.mTvAudioCount = null;
    target.mTvSubscribe = null;
    target.mTvUnSubscribe = null;
    target.mPlayListTypeViewCustom = null;
    target.mFlSubscribe = null;
  }
}
