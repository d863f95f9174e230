/*
 * Binds the driver audio player activity's header bar, name, avatar, like icon, author and player
 * controller views into its fields, and clears them again on unbind. Binding must happen before
 * the activity touches those fields, and unbind may run only once.
 */
package com.dralalio.musicsounds.ui.audio.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.view.DriverPlayerControllerCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;

public class DriverAudioPlayerActivity_ViewBinding implements Unbinder {
    private DriverAudioPlayerActivity target;

    /**
     * Uses the window's decor view as the lookup root, so every view in the activity's layout can
     * be found.
     */
    @UiThread
    public DriverAudioPlayerActivity_ViewBinding(DriverAudioPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view by id under source and assigns it to the matching activity field.
     */
    @UiThread
    public DriverAudioPlayerActivity_ViewBinding(DriverAudioPlayerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails immediately if the id is absent or the view has another
        // type, so a layout change shows up at bind time rather than as a later null field.
        target.mHeaderBar = Utils.findRequiredViewAsType(source, R.id.headerBar, "field 'mHeaderBar'", HeaderBarCustom.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mImgAvatar'", RoundImageViewCustom.class);
        target.mImgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'mImgLike'", ImageView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'mTvAuthor'", TextView.class);
        target.mPlayerController = Utils.findRequiredViewAsType(source, R.id.playerController, "field 'mPlayerController'", DriverPlayerControllerCustom.class);
    }

    /**
     * Releases the activity's view references so they are not held after the views go away.
     */
    @Override
    @CallSuper
    public void unbind() {
        DriverAudioPlayerActivity target = this.target;
        // target is cleared before the fields, so a second unbind reaches this check and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderBar = null;
        target.mTvName = null;
        target.mImgAvatar = null;
        target.mImgLike = null;
        target.mTvAuthor = null;
        target.mPlayerController = null;
    }
}
