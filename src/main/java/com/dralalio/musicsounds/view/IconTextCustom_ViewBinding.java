/*
 * Binds an IconTextCustom's image and text fields to the views with the matching ids, and clears
 * them again on unbind.
 */
package com.dralalio.musicsounds.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class IconTextCustom_ViewBinding implements Unbinder {
  private IconTextCustom target;

  @UiThread
  public IconTextCustom_ViewBinding(IconTextCustom target) {
    // With one argument, the target view is also the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public IconTextCustom_ViewBinding(IconTextCustom target, View source) {
    this.target = target;

    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'mImgLeft'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTextCustom target = this.target;
    // A second unbind throws IllegalStateException, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLeft = null;
    target.mTvRight = null;
  }
}
