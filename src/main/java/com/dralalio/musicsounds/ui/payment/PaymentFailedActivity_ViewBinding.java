/*
 * Wires both close controls of PaymentFailedActivity to its onClickClose method and removes that
 * wiring on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. The views are kept so that unbind can clear their listeners.
 */
package com.dralalio.musicsounds.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class PaymentFailedActivity_ViewBinding implements Unbinder {
  private PaymentFailedActivity target;

  private View view7f0a030a;

  private View view7f0a013a;

  @UiThread
  public PaymentFailedActivity_ViewBinding(PaymentFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFailedActivity_ViewBinding(final PaymentFailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the method for that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickClose'");
    view7f0a030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClickClose'");
    view7f0a013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous listeners that hold the activity.
    view7f0a030a.setOnClickListener(null);
    view7f0a030a = null;
    view7f0a013a.setOnClickListener(null);
    view7f0a013a = null;
  }
}
