/*
 * Connects an AudioHolder to the views of its inflated row. The constructor finds the name,
 * author, delete button, image and container views by id and stores them in the holder's fields.
 * unbind later nulls those fields and the stored holder.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public class FavoriteAudioAdapter$AudioHolder_ViewBinding implements Unbinder {
  private FavoriteAudioAdapter.AudioHolder target;

  @UiThread
  public FavoriteAudioAdapter$AudioHolder_ViewBinding(FavoriteAudioAdapter.AudioHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so a row layout without any
    // of these ids fails when the holder is created.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mFlDelete = Utils.findRequiredViewAsType(source, R.id.flDelete, "field 'mFlDelete'", FrameLayout.class);
    target.mImgAudioImage = Utils.findRequiredViewAsType(source, R.id.imgAudioImage, "field 'mImgAudioImage'", CircleImageView.class);
    target.mRlAudioContainer = Utils.findRequiredViewAsType(source, R.id.rlAudioContainer, "field 'mRlAudioContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteAudioAdapter.AudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, which is what makes repeated unbind calls throw instead of
    // doing nothing.
    this.target = null;

    target.mTvName = null;
    target.mTvAuthor = null;
    target.mFlDelete = null;
    target.mImgAudioImage = null;
    target.mRlAudioContainer = null;
  }
}
