/*
 * Binds the audio info fragment's text views, advanced player controller, avatar frame and two
 * avatar images, and routes taps on both images to the fragment's click handlers. The clicked
 * views are kept in their own fields so that unbind can detach their listeners after the
 * fragment's fields are nulled.
 */
package com.dralalio.musicsounds.ui.audio.info;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.PlayerAdvanceControllerCustom;

public class AudioPlayInfoFragment_ViewBinding implements Unbinder {
  private AudioPlayInfoFragment target;

  /**
   * Held only so unbind can remove the avatar's click listener; the fragment's own field is
   * already null by then.
   */
  private View imgAvatarView;

  private View imgAvatarBackgroundView;

  /**
   * Binds only from an explicit source view, so the caller chooses the root, typically the
   * fragment's inflated layout.
   */
  @UiThread
  public AudioPlayInfoFragment_ViewBinding(final AudioPlayInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTvNameAudio = Utils.findRequiredViewAsType(source, R.id.tvNameAudio, "field 'mTvNameAudio'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
    target.mPlayerAdvanceController = Utils.findRequiredViewAsType(source, R.id.playerAdvanceController, "field 'mPlayerAdvanceController'", PlayerAdvanceControllerCustom.class);
    // The view is fetched untyped first because it serves both as the typed field and as the owner
    // of a click listener.
    view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'mImgAvatar' and method 'onClickImgAvatar'");
    target.mImgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'mImgAvatar'", ImageView.class);
    imgAvatarView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap calls
    // onClickImgAvatar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImgAvatar();
      }
    });
    // Same split as the avatar: one lookup feeds both the field and the background's click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgAvatarBackground, "field 'mImgAvatarBackground' and method 'onClickImgAvatarBackground'");
    target.mImgAvatarBackground = Utils.castView(view, R.id.imgAvatarBackground, "field 'mImgAvatarBackground'", ImageView.class);
    imgAvatarBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImgAvatarBackground();
      }
    });
    target.mTvListeningCount = Utils.findRequiredViewAsType(source, R.id.tvListeningCount, "field 'mTvListeningCount'", TextView.class);
    target.mFlAvatar = Utils.findRequiredViewAsType(source, R.id.flAvatar, "field 'mFlAvatar'", FrameLayout.class);
    target.mTvUpdating = Utils.findRequiredViewAsType(source, R.id.tvUpdating, "field 'mTvUpdating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayInfoFragment target = this.target;
    // A second unbind throws here because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameAudio = null;
    target.mTvAuthor = null;
    target.mPlayerAdvanceController = null;
    target.mImgAvatar = null;
    target.mImgAvatarBackground = null;
    target.mTvListeningCount = null;
    target.mFlAvatar = null;
    target.mTvUpdating = null;

    // Removing the listener breaks the link from the retained view back to the fragment.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    imgAvatarBackgroundView.setOnClickListener(null);
    imgAvatarBackgroundView = null;
  }
}
