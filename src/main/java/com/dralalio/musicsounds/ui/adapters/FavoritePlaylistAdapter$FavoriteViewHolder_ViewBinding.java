/*
 * Connects a FavoriteViewHolder to the views of its inflated playlist row. The constructor finds
 * the avatar, name, author, audio count, delete button and bottom line by id and assigns them to
 * the holder's fields. unbind nulls the same six fields and forgets the holder.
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
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class FavoritePlaylistAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private FavoritePlaylistAdapter.FavoriteViewHolder target;

  @UiThread
  public FavoritePlaylistAdapter$FavoriteViewHolder_ViewBinding(
      FavoritePlaylistAdapter.FavoriteViewHolder target, View source) {
    this.target = target;

    // A lookup throws at construction time when the id is absent from source or the found view
    // cannot be used as the requested class.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tvAudioCount, "field 'mTvAudioCount'", TextView.class);
    target.mFlDelete = Utils.findRequiredViewAsType(source, R.id.flDelete, "field 'mFlDelete'", FrameLayout.class);
    // This lookup takes no class because the field is a plain View, so any view with this id is
    // accepted.
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.viewLineBottom, "field 'mViewLineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritePlaylistAdapter.FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind into the IllegalStateException above.
    this.target = null;

    target.mImgAvatar = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvAudioCount = null;
    target.mFlDelete = null;
    target.mViewLineBottom = null;
  }
}
