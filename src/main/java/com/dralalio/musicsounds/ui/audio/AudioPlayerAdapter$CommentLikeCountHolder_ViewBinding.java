/*
 * Binds the comment-count text and its enclosing layout for the comment-count row of
 * AudioPlayerAdapter, and sets both to null on unbind. unbind throws if the binding was already
 * cleared.
 */
package com.dralalio.musicsounds.ui.audio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;

public class AudioPlayerAdapter$CommentLikeCountHolder_ViewBinding implements Unbinder {
  private AudioPlayerAdapter.CommentLikeCountHolder target;

  @UiThread
  public AudioPlayerAdapter$CommentLikeCountHolder_ViewBinding(
      AudioPlayerAdapter.CommentLikeCountHolder target, View source) {
    this.target = target;

    // Both lookups throw if the inflated row lacks the id or holds a view of a different class
    // under it.
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.layoutCommentCount = Utils.findRequiredViewAsType(source, R.id.layoutCommentCount, "field 'layoutCommentCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerAdapter.CommentLikeCountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommentCount = null;
    target.layoutCommentCount = null;
  }
}
