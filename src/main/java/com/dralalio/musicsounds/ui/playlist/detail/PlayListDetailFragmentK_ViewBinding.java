/*
 * Hooks the subscribe view of PlayListDetailFragmentK to its onTvSubscribeClicked method with a
 * debouncing click listener, and unbind detaches that listener. The only constructor takes an
 * explicit source view, so the caller supplies the view that is searched for the id.
 */
package com.dralalio.musicsounds.ui.playlist.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public final class PlayListDetailFragmentK_ViewBinding implements Unbinder {
  private PlayListDetailFragmentK target;

  private View view7f0a0111;

  @UiThread
  public PlayListDetailFragmentK_ViewBinding(final PlayListDetailFragmentK target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onTvSubscribeClicked'");
    view7f0a0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubscribeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws; target is cleared first so that this check catches a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0111.setOnClickListener(null);
    view7f0a0111 = null;
  }
}
