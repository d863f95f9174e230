/*
 * Butter Knife binding for ShareSocialActivity. The constructor looks up each @BindView id in a
 * root view and assigns the matching activity field, and unbind sets those fields back to null.
 * The one-argument constructor uses the window's decor view, so it must run after the content view
 * is set.
 */
package com.dralalio.musicsounds.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.HeaderBarCustom;

public class ShareSocialActivity_ViewBinding implements Unbinder {
  private ShareSocialActivity target;

  @UiThread
  public ShareSocialActivity_ViewBinding(ShareSocialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSocialActivity_ViewBinding(ShareSocialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBar'", HeaderBarCustom.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'mLayoutShare'", ConstraintLayout.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
    target.mImgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'mImgQRCode'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSocialActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderBar = null;
    target.mLayoutShare = null;
    target.mImgAvatar = null;
    target.mImgQRCode = null;
    target.mTvName = null;
  }
}
