/*
 * Connects an AddAudioHolder to the views of its inflated row. The constructor looks up five views
 * by id and stores them in the holder's fields, and unbind sets those fields back to null and
 * drops the holder reference.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.CircleImageView;

public class FavoriteAudioAdapter$AddAudioHolder_ViewBinding implements Unbinder {
  private FavoriteAudioAdapter.AddAudioHolder target;

  @UiThread
  public FavoriteAudioAdapter$AddAudioHolder_ViewBinding(FavoriteAudioAdapter.AddAudioHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'mImgAdd'", ImageView.class);
    target.mFlAddWrapper = Utils.findRequiredViewAsType(source, R.id.flAddWrapper, "field 'mFlAddWrapper'", FrameLayout.class);
    target.mImgAudioImage = Utils.findRequiredViewAsType(source, R.id.imgAudioImage, "field 'mImgAudioImage'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteAudioAdapter.AddAudioHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call hits the null check
    // above and throws.
    this.target = null;

    target.mTvName = null;
    target.mTvAuthor = null;
    target.mImgAdd = null;
    target.mFlAddWrapper = null;
    target.mImgAudioImage = null;
  }
}
