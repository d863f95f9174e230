/*
 * Binds the author info row's playlist count and description text views into the InfoHolder, and
 * nulls them again on unbind.
 */
package com.dralalio.musicsounds.ui.author;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class AuthorDetailAdapter$InfoHolder_ViewBinding implements Unbinder {
  private AuthorDetailAdapter.InfoHolder target;

  @UiThread
  public AuthorDetailAdapter$InfoHolder_ViewBinding(AuthorDetailAdapter.InfoHolder target,
      View source) {
    this.target = target;

    target.mTvPlayListCount = Utils.findRequiredViewAsType(source, R.id.tvPlayListCount, "field 'mTvPlayListCount'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTvDescription'", TextView.class);
  }

  /**
   * Clears both fields; calling unbind twice throws because target is nulled on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlayListCount = null;
    target.mTvDescription = null;
  }
}
