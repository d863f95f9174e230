/*
 * Sets the single recycler view field of a ChannelDetailFragment from its layout, and unbind
 * clears it once, failing on a repeated call.
 */
package com.dralalio.musicsounds.ui.channel.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class ChannelDetailFragment_ViewBinding implements Unbinder {
  private ChannelDetailFragment target;

  @UiThread
  public ChannelDetailFragment_ViewBinding(ChannelDetailFragment target, View source) {
    this.target = target;

    // Fails if recycler_view is missing from the layout or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
