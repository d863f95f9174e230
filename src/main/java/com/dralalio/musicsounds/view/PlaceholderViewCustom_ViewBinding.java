/*
 * Binds PlaceholderViewCustom's message, action and image fields to their views and routes clicks
 * on the action view to onClickedAction. The action view is kept so that unbind can detach its
 * click listener as well as null the fields.
 */
package com.dralalio.musicsounds.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class PlaceholderViewCustom_ViewBinding implements Unbinder {
  private PlaceholderViewCustom target;

  private View actionView;

  @UiThread
  public PlaceholderViewCustom_ViewBinding(PlaceholderViewCustom target) {
    this(target, target);
  }

  @UiThread
  public PlaceholderViewCustom_ViewBinding(final PlaceholderViewCustom target, View source) {
    this.target = target;

    target.mTvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'mTvNotification'", TextView.class);
    View view;
    // The action view is looked up once and serves both as the field and as the click source, so
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'mTvAction' and method 'onClickedAction'");
    target.mTvAction = Utils.castView(view, R.id.tvAction, "field 'mTvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAction();
      }
    });
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceholderViewCustom target = this.target;
    // Unbinding twice fails, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNotification = null;
    target.mTvAction = null;
    target.mImgAvatar = null;

    // Removing the listener stops later clicks from reaching a target whose fields are now null.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
