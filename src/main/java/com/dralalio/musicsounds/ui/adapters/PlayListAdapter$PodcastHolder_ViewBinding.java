/*
 * Fills a PodcastHolder's five view fields, among them the avatar and a VIP label, from the views
 * under its item root, and nulls them again on unbind. Construction must come first, and unbind
 * may run only once per instance.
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

public class PlayListAdapter$PodcastHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PodcastHolder target;

  @UiThread
  public PlayListAdapter$PodcastHolder_ViewBinding(PlayListAdapter.PodcastHolder target,
      View source) {
    this.target = target;

    // Every id must exist under source with the stated type, or construction stops with an
    // exception whose message names the field.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tvVip, "field 'mTvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListAdapter.PodcastHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeat call hits the guard above.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvListeningCount = null;
    target.mTvAuthor = null;
    target.mTvVip = null;
  }
}
