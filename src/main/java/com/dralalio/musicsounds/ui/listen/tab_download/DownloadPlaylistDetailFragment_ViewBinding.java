/*
 * Connects the nine views of the download playlist detail layout to fields of
 * DownloadPlaylistDetailFragment, and later releases them. The constructor finds each view by id
 * inside the given root view and casts it to the field's type. unbind later sets all those fields
 * back to null. Each instance is meant to be built once for one view hierarchy and unbound once.
 */
package com.dralalio.musicsounds.ui.listen.tab_download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DeleteAllViewCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.PlayListTypeViewCustom;

public class DownloadPlaylistDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind runs; a null value means the bindings are already
   * cleared.
   */
  private DownloadPlaylistDetailFragment target;

  @UiThread
  public DownloadPlaylistDetailFragment_ViewBinding(DownloadPlaylistDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source, or the view has a different type,
    // Butter Knife throws, and the quoted field name is used in the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderBarCustom = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBarCustom'", HeaderBarCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayListTypeViewCustom = Utils.findRequiredViewAsType(source, R.id.playListTypeViewCustom, "field 'mPlayListTypeViewCustom'", PlayListTypeViewCustom.class);
    target.mTvTotalSize = Utils.findRequiredViewAsType(source, R.id.tvTotalSize, "field 'mTvTotalSize'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
    target.mDeleteAllView = Utils.findRequiredViewAsType(source, R.id.deleteAllView, "field 'mDeleteAllView'", DeleteAllViewCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadPlaylistDetailFragment target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released view hierarchy, so any
    // use of these fields after this point sees null.
    target.mRecyclerView = null;
    target.mHeaderBarCustom = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mPlayListTypeViewCustom = null;
    target.mTvTotalSize = null;
    target.mTvAudioCount = null;
    target.mImgAvatar = null;
    target.mDeleteAllView = null;
  }
}
