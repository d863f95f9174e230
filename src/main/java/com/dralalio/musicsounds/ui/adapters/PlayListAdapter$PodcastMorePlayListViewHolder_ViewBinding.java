/*
 * Binds the four views a PodcastMorePlayListViewHolder shows (avatar, name, listening count and
 * author) by looking them up under the item root, and releases them through unbind. It matches the
 * podcast holder binding minus the VIP label.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class PlayListAdapter$PodcastMorePlayListViewHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PodcastMorePlayListViewHolder target;

  @UiThread
  public PlayListAdapter$PodcastMorePlayListViewHolder_ViewBinding(
      PlayListAdapter.PodcastMorePlayListViewHolder target, View source) {
    this.target = target;

    // Lookups fail fast: a missing id or a view of another class raises an exception at
    // construction that carries the quoted field name.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PodcastMorePlayListViewHolder target = this.target;
    // Guards against a double unbind, since the holder's fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
  }
}
