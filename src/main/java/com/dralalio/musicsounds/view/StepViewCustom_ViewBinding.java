/*
 * Binds StepViewCustom's three image fields and three text fields to their views by id, and nulls
 * all six on unbind so that the custom view stops holding them.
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

public class StepViewCustom_ViewBinding implements Unbinder {
  private StepViewCustom target;

  @UiThread
  public StepViewCustom_ViewBinding(StepViewCustom target) {
    // The one-argument form searches the target itself for the child views.
    this(target, target);
  }

  @UiThread
  public StepViewCustom_ViewBinding(StepViewCustom target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if its id is absent from the inflated layout or
    // the view has the wrong type, so layout changes surface at construction.
    target.mImgStepOne = Utils.findRequiredViewAsType(source, R.id.imgStepOne, "field 'mImgStepOne'", ImageView.class);
    target.mImgStepTwo = Utils.findRequiredViewAsType(source, R.id.imgStepTwo, "field 'mImgStepTwo'", ImageView.class);
    target.mImgStepThree = Utils.findRequiredViewAsType(source, R.id.imgStepThree, "field 'mImgStepThree'", ImageView.class);
    target.mTvStepOne = Utils.findRequiredViewAsType(source, R.id.tvStepOne, "field 'mTvStepOne'", TextView.class);
    target.mTvStepTwo = Utils.findRequiredViewAsType(source, R.id.tvStepTwo, "field 'mTvStepTwo'", TextView.class);
    target.mTvStepThree = Utils.findRequiredViewAsType(source, R.id.tvStepThree, "field 'mTvStepThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepViewCustom target = this.target;
    // A repeated unbind throws IllegalStateException, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgStepOne = null;
    target.mImgStepTwo = null;
    target.mImgStepThree = null;
    target.mTvStepOne = null;
    target.mTvStepTwo = null;
    target.mTvStepThree = null;
  }
}
