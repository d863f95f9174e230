/*
 * Shows the audio that is playing and drives the player only through the app bus: control taps
 * send AudioViewEvent codes or an AudioSelectEvent position, and the screen is redrawn from the
 * AudioStatusEvent and AudioTrackChangeEvent the bus delivers. At start it shows the audio stored
 * as JSON in AudioSharf, so the screen has content before the next track change. Likes go through
 * AudioPlayerViewModel, need a logged-in user, and update the shown Audio object from the
 * response.
 */
package com.dralalio.musicsounds.ui.audio.driver;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.api.graphql.input.LikeAudioInput;
import com.dralalio.musicsounds.base.BaseActivity;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.model.remote.Audio;
import com.dralalio.musicsounds.shared.PrefsHelper;
import com.dralalio.musicsounds.shared.audio.AudioSharf;
import com.dralalio.musicsounds.ui.audio.AudioPlayerViewModel;
import com.dralalio.musicsounds.util.CommonUtil;
import com.dralalio.musicsounds.util.GlideUtil;
import com.dralalio.musicsounds.view.DriverPlayerControllerCustom;
import com.dralalio.musicsounds.view.HeaderBarCustom;
import com.dralalio.musicsounds.view.RoundImageViewCustom;
import com.google.gson.Gson;

import activitystarter.MakeActivityStarter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Driver mode: the audio that plays, large, with large play, previous, next and 15 s controls and
 * a like button.
 */
@MakeActivityStarter
public class DriverAudioPlayerActivity extends BaseActivity<AudioPlayerViewModel> {
    HeaderBarCustom mHeaderBar;
    TextView mTvName;
    RoundImageViewCustom mImgAvatar;
    ImageView mImgLike;
    TextView mTvAuthor;
    DriverPlayerControllerCustom mPlayerController;

    /**
     * Assigned in initValue; createViewModel hands back whatever this holds when it is called.
     */
    private AudioPlayerViewModel mViewModel;
    /**
     * The audio now on screen; likeAudio acts on it and does nothing while it is null.
     */
    @Nullable
    private Audio mAudio;

    @Override
    public int getContentView() {
        return R.layout.activity_driver_audio_player;
    }

    @Override
    protected AudioPlayerViewModel createViewModel() {
        // This is null if it runs before initValue has assigned the field.
        return mViewModel;
    }

    @Override
    public void initValue(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(AudioPlayerViewModel.class);
        mHeaderBar.setImgLeft(R.drawable.ic_arrow_left);
        mHeaderBar.setTitle(R.string.player_driver_mode);
        mHeaderBar.setHeaderBarListener(new HeaderBarCustom.HeaderBarListener() {
            @Override
            public void onClickImgLeft() {
                onBackPressed();
            }
        });
        mPlayerController.setListener(new DriverPlayerControllerCustom.DriverControllerListener() {
            @Override
            public void onClickPlay() {
                // The play button is not changed here; its state is set only from the
                // AudioStatusEvent handled below.
                App.getInstance().bus().send(new Events.AudioViewEvent(0));
            }

            @Override
            public void onClickNext() {
                select(1);
            }

            @Override
            public void onClickPrevious() {
                select(-1);
            }

            @Override
            public void onClickSeekNext() {
                // These are the same codes AudioPlayInfoFragment sends for its seek buttons.
                App.getInstance().bus().send(new Events.AudioViewEvent(4));
            }

            @Override
            public void onClickSeekPrevious() {
                App.getInstance().bus().send(new Events.AudioViewEvent(5));
            }
        });
        mImgLike.setOnClickListener(v -> likeAudio());
        // AudioSharf holds the current audio as a JSON string, which Gson turns back into an
        // Audio; with nothing stored, the views stay empty until a track change arrives.
        String saved = new AudioSharf().getMAudio();
        if (saved != null) {
            showAudio(new Gson().fromJson(saved, Audio.class));
        }
        // The subscription goes into the composite disposable with the screen's other
        // subscriptions. Results are moved to the main thread because they touch views, and an
        // error ends the subscription without any message.
        getCompositeDisposable().add(App.getInstance().bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Events.AudioStatusEvent) {
                        mPlayerController.setPlaying(((Events.AudioStatusEvent) o).isPlayWhenReady());
                    } else if (o instanceof Events.AudioTrackChangeEvent) {
                        showAudio(((Events.AudioTrackChangeEvent) o).getAudio());
                    }
                }, throwable -> {
                }));
    }

    private void showAudio(@Nullable Audio audio) {
        // This is set before the null check, so a null audio clears what likeAudio acts on while
        // the views keep showing the previous audio.
        mAudio = audio;
        if (audio == null) {
            return;
        }
        mTvName.setText(audio.getName());
        // The author object's name is used when it exists; otherwise the plain author string is
        // shown.
        mTvAuthor.setText(audio.getAuthorObject() != null ? audio.getAuthorObject().getName() : audio.getAuthor());
        GlideUtil.load(this, audio.getImageUrl(), mImgAvatar);
        mImgLike.setImageResource(audio.isLiked() ? R.drawable.ic_like_purple : R.drawable.ic_like_gray);
    }

    /** The next (1) or previous (-1) audio of the list that plays. */
    private void select(int step) {
        // The target is the stored current position plus the step. For example, with current 0 and
        // step -1 the result is -1 and nothing is sent. There is no upper bound here, so a
        // position past the list's end is still sent.
        int position = new AudioSharf().getMCurrentPos() + step;
        if (position >= 0) {
            App.getInstance().bus().send(new Events.AudioSelectEvent(position));
        }
    }

    private void likeAudio() {
        // The audio is copied to a local, so the response updates the audio that was shown at tap
        // time even if mAudio changes before the response arrives.
        Audio audio = mAudio;
        if (audio == null) {
            return;
        }
        if (!PrefsHelper.isLoggedIn()) {
            showToast(R.string.player_login_required);
            return;
        }
        // The id string is turned into an int for the input. The response's like state and count
        // are written back into the same Audio object, and the icon is set from the response.
        mViewModel.likeAudio(new LikeAudioInput(CommonUtil.parseInt(audio.getId()))).observe(this, like -> {
            audio.setLiked(like.getLiked());
            audio.setLikeCount(like.getLikeCount());
            mImgLike.setImageResource(like.getLiked() ? R.drawable.ic_like_purple : R.drawable.ic_like_gray);
        });
    }
}
