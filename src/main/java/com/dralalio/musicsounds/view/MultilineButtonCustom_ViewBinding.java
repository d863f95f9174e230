/*
 * Binds a MultilineButtonCustom's two text fields to the views with ids tvFirst and tvSecond, and
 * nulls them on unbind.
 */
package com.dralalio.musicsounds.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class MultilineButtonCustom_ViewBinding implements Unbinder {
  private MultilineButtonCustom target;

  @UiThread
  public MultilineButtonCustom_ViewBinding(MultilineButtonCustom target) {
    // The target doubles as the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public MultilineButtonCustom_ViewBinding(MultilineButtonCustom target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is missing or the view is not a
    // TextView.
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tvFirst, "field 'mTvFirst'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'mTvSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultilineButtonCustom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFirst = null;
    target.mTvSecond = null;
  }
}
