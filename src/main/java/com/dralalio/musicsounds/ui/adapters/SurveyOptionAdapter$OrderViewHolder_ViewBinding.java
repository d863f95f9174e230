/*
 * Fills the single option label of a SurveyOptionAdapter row and clears it again. The
 * ButterKnife.bind call in that holder's constructor is what creates this binding.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class SurveyOptionAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private SurveyOptionAdapter.OrderViewHolder target;

  @UiThread
  public SurveyOptionAdapter$OrderViewHolder_ViewBinding(
      SurveyOptionAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the tvOption view is missing or is not a TextView.
    target.mTvOption = Utils.findRequiredViewAsType(source, R.id.tvOption, "field 'mTvOption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyOptionAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind hits the guard above and throws.
    this.target = null;

    target.mTvOption = null;
  }
}
