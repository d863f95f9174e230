/*
 * Drives a mini player from the app-wide event bus. While attached to a window it listens on the
 * main thread for three kinds of objects. A status event shows the view, stores the play flag,
 * swaps the play/pause icon and moves the progress bar. An image event shows the view and loads
 * the cover, and a stop event hides the view. The play button reads the stored flag to pick which
 * event it sends back on the bus.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.App;
import com.dralalio.musicsounds.databinding.CustomCircleAudioPlayBinding;
import com.dralalio.musicsounds.model.event.Events;
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivityStarter;
import com.dralalio.musicsounds.ui.audio.view.NotificationAudioPlayImage;
import com.dralalio.musicsounds.util.GlideUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The main screen's mini player: hidden until an audio plays, then its cover, a play/pause button
 * that follows the player service and the progress around it. The cover opens the player.
 */
public class CircleAudioPlayCustom extends FrameLayout {
    private final CustomCircleAudioPlayBinding mBinding;
    /**
     * Holds the bus subscription. It is created in onAttachedToWindow and disposed in
     * onDetachedFromWindow, so a detached view gets no events.
     */
    private Disposable mDisposable;
    /**
     * Holds the last playWhenReady from a status event and is cleared by a stop event. The play
     * button reads it to choose its event.
     */
    private boolean mIsPlaying;

    public CircleAudioPlayCustom(Context context) {
        this(context, null);
    }

    public CircleAudioPlayCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CustomCircleAudioPlayBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        // Progress is kept in thousandths of the duration, to match the factor of 1000 in the
        // status handler.
        mBinding.seekBar.setMax(1000);
        mBinding.imgPlay.setImageResource(android.R.drawable.ic_media_play);
        // While playing, a tap sends an AudioViewEvent with 0. Otherwise it sends a
        // PlayAudioFromMainEvent.
        mBinding.imgPlay.setOnClickListener(v -> App.getInstance().bus().send(
                mIsPlaying ? new Events.AudioViewEvent(0) : new Events.PlayAudioFromMainEvent()));
        mBinding.imgAvatar.setOnClickListener(v -> getContext().startActivity(
                AudioPlayerActivityStarter.getIntent(getContext())));
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDisposable = App.getInstance().bus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof Events.AudioStatusEvent) {
                        Events.AudioStatusEvent status = (Events.AudioStatusEvent) o;
                        setVisibility(VISIBLE);
                        mIsPlaying = status.isPlayWhenReady();
                        mBinding.imgPlay.setImageResource(mIsPlaying
                                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                        if (status.getDuration() > 0) {
                            // The bar position is position times 1000 divided by duration. For
                            // example, 30000 of 120000 gives 250, which is a quarter of the bar.
                            // The guard above skips a zero duration, which would divide by zero.
                            mBinding.seekBar.setProgress((int) (status.getPosition() * 1000 / status.getDuration()));
                        }
                    } else if (o instanceof NotificationAudioPlayImage) {
                        setVisibility(VISIBLE);
                        // A cover image can arrive before any status event, so it also makes the
                        // view visible.
                        GlideUtil.load(getContext(), ((NotificationAudioPlayImage) o).getUrl(), mBinding.imgAvatar);
                    } else if (o instanceof Events.StopAudioServiceEvent) {
                        mIsPlaying = false;
                        setVisibility(GONE);
                    }
                }, throwable -> {
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDisposable != null) {
            // Disposing before super ends the subscription, so no later event touches a view that
            // is off the window.
            mDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }
}
