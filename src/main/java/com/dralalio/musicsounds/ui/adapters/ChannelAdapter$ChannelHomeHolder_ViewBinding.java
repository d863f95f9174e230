/*
 * Puts the home channel tile's avatar and name views into its holder's fields by id when the
 * holder is built. It clears those fields in unbind so the holder stops holding the views, and
 * unbind may run only once.
 */
package com.dralalio.musicsounds.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class ChannelAdapter$ChannelHomeHolder_ViewBinding implements Unbinder {

  private ChannelAdapter.ChannelHomeHolder target;

  @UiThread
  public ChannelAdapter$ChannelHomeHolder_ViewBinding(ChannelAdapter.ChannelHomeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // class, so a layout mistake shows when the holder is created.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", RoundImageViewCustom.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAdapter.ChannelHomeHolder target = this.target;
    // The target is nulled before its fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
  }
}
