/*
 * Shows one audio's page. mAudio is read from the fragment arguments, and initValue fills the
 * views and controls from it once. The advanced controller starts from PlayerSettings. Its seek
 * taps go out as bus events and its repeat and speed taps advance PlayerSettings. The bus's
 * status, speed and repeat events then redraw it, so its state always comes from the settings
 * rather than from the tap. The cover's zoom is toggled by scaling its frame.
 */
package com.dralalio.musicsounds.ui.audio.info;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.base.BaseFragment;
import com.dralalio.musicsounds.base.BaseViewModel;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.ui.audio.PlayerSettings;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.util.TextUtil;
import com.dralalio.musicsounds.view.PlayerAdvanceControllerCustom;

import activitystarter.Arg;
import activitystarter.MakeActivityStarter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One page of the player: an audio's cover (a tap zooms it), name, author and listens, and the
 * advanced controls (15 s back and forward, repeat mode, speed).
 */
@MakeActivityStarter
public class AudioPlayInfoFragment extends BaseFragment<BaseViewModel> {
    /**
     * This is the scale of the cover frame when zoomed. onClickImgAvatar treats any scale above 1
     * as zoomed, so this value must stay above 1.
     */
    private static final float ZOOM = 1.3f;

    /**
     * Filled from the arguments by AudioPlayInfoFragmentStarter.fill.
     */
    @Arg
    Audio mAudio;

    TextView mTvNameAudio;
    TextView mTvAuthor;
    PlayerAdvanceControllerCustom mPlayerAdvanceController;
    ImageView mImgAvatar;
    ImageView mImgAvatarBackground;
    TextView mTvListeningCount;
    FrameLayout mFlAvatar;
    TextView mTvUpdating;

    @Override
    public int getContentView() {
        return R.layout.fragment_player_info;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // There is no view model; the page works through the bus and PlayerSettings.
        return null;
    }

    @Override
    public void initValue(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without an audio the page stays blank, and no controller listener or bus subscription is
        // set up.
        if (mAudio == null) {
            return;
        }
        mTvNameAudio.setText(mAudio.getName());
        String author = mAudio.getAuthorObject() != null ? mAudio.getAuthorObject().getName() : mAudio.getAuthor();
        // A null or empty author leaves the author text blank and shows mTvUpdating in its place;
        // a real author hides it.
        boolean hasAuthor = author != null && !author.isEmpty();
        mTvAuthor.setText(hasAuthor ? author : "");
        mTvUpdating.setVisibility(hasAuthor ? View.GONE : View.VISIBLE);
        // TextUtil formats the raw count before it is placed into the string resource.
        mTvListeningCount.setText(getString(R.string.player_listening_count,
                TextUtil.getDisplayCountNumber(mAudio.getListeningCount())));
        GlideUtil.load(getContext(), mAudio.getImageUrl(), mImgAvatar);
        // The same image is loaded into both the cover and the background behind it.
        GlideUtil.load(getContext(), mAudio.getImageUrl(), mImgAvatarBackground);

        // These are the starting values only; later changes reach the controller through the bus
        // events handled below.
        mPlayerAdvanceController.setSpeed(PlayerSettings.getSpeed());
        mPlayerAdvanceController.setRepeatMode(PlayerSettings.getRepeatMode());
        mPlayerAdvanceController.setListener(new PlayerAdvanceControllerCustom.AdvanceControllerListener() {
            @Override
            public void onClickSeekNext() {
                App.getInstance().bus().send(new Events.AudioViewEvent(4));
            }

            @Override
            public void onClickSeekPrevious() {
                App.getInstance().bus().send(new Events.AudioViewEvent(5));
            }

            @Override
            public void onClickRepeatMode() {
                // The controller is not updated here; its repeat mode is refreshed from
                // PlayerSettings when an AudioRepeatModeEvent arrives.
                PlayerSettings.nextRepeatMode(1);
            }

            @Override
            public void onClickSpeed() {
                // Like repeat mode, the speed shown is refreshed only when an AudioSpeedModeEvent
                // arrives.
                PlayerSettings.nextSpeed();
            }
        });
        getCompositeDisposable().add(App.getInstance().bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Events.AudioStatusEvent) {
                        Events.AudioStatusEvent status = (Events.AudioStatusEvent) o;
                        // Every status event moves the progress to the event's position within its
                        // duration.
                        mPlayerAdvanceController.setProgress(status.getDuration(), status.getPosition());
                    } else if (o instanceof Events.AudioSpeedModeEvent) {
                        mPlayerAdvanceController.setSpeed(PlayerSettings.getSpeed());
                    } else if (o instanceof Events.AudioRepeatModeEvent) {
                        mPlayerAdvanceController.setRepeatMode(PlayerSettings.getRepeatMode());
                    }
                }, throwable -> {
                }));
    }

    /** Zooms the cover in, or back out. */
    void onClickImgAvatar() {
        // Only scaleX is read, because both axes are always set together. Scale 1.3 goes back to
        // 1, and scale 1 becomes 1.3.
        float scale = mFlAvatar.getScaleX() > 1f ? 1f : ZOOM;
        mFlAvatar.setScaleX(scale);
        mFlAvatar.setScaleY(scale);
    }

    /** A tap beside the cover zooms it back out. */
    void onClickImgAvatarBackground() {
        // Resets the scale unconditionally, so a tap here while already unzoomed changes nothing.
        mFlAvatar.setScaleX(1f);
        mFlAvatar.setScaleY(1f);
    }
}
