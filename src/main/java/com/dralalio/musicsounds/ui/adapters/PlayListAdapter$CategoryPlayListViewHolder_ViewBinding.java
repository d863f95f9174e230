/*
 * Finds five child views of a category playlist row inside the given root view and stores them in
 * the holder's fields, then clears them again on unbind. Every lookup happens in the constructor,
 * so a layout missing any of these ids fails as soon as the binding is built, not later when the
 * row is filled. unbind may run once; afterwards the holder's view fields are null.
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

public class PlayListAdapter$CategoryPlayListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private PlayListAdapter.CategoryPlayListViewHolder target;

  @UiThread
  public PlayListAdapter$CategoryPlayListViewHolder_ViewBinding(PlayListAdapter.CategoryPlayListViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view is
    // not a RoundImageViewCustom.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeView, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.CategoryPlayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
  }
}
