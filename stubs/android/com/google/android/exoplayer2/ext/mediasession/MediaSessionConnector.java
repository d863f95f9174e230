/*
 * Keeps a MediaSessionCompat in step with a Player, on the main looper. A Player.Listener turns
 * each batch of player events into fresh playback state and duration metadata. The same listener
 * is the session callback, so transport controls go to the player and skips go to the
 * QueueNavigator. A player must be connected with setPlayer, and no controls are handled before
 * that.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * Stand-in for ExoPlayer's extension-mediasession MediaSessionConnector (2.14.x is not served, and
 * 2.19.1 does not run with the 2.14.2 player): keeps a MediaSessionCompat's playback state and
 * metadata in step with a Player, and passes the session's transport controls (play, pause, seek,
 * stop, skip) to the player, skips through its {@link QueueNavigator}.
 */
public final class MediaSessionConnector {

    /** Publishes the queue of the player's timeline and handles skips within it. */
    public interface QueueNavigator {
        long getSupportedQueueNavigatorActions(Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId(@Nullable Player player);

        void onSkipToPrevious(Player player);

        void onSkipToQueueItem(Player player, long id);

        void onSkipToNext(Player player);
    }

    private static final long BASE_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND;
    private static final long STEP_MS = 15_000;

    public final MediaSessionCompat mediaSession;
    private final ComponentListener componentListener = new ComponentListener();
    @Nullable
    private Player player;
    @Nullable
    private QueueNavigator queueNavigator;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(componentListener, new android.os.Handler(Looper.getMainLooper()));
    }

    public void setQueueNavigator(@Nullable QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
    }

    /** Connects the session to the player, or disconnects it with null. */
    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
            if (queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            }
        }
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    /** Publishes the player's state, position, speed and the actions it allows now. */
    public void invalidateMediaSessionPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        if (player == null) {
            builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0, 0);
            mediaSession.setPlaybackState(builder.build());
            return;
        }
        long actions = BASE_ACTIONS;
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(player);
            builder.setActiveQueueItemId(queueNavigator.getActiveQueueItemId(player));
        }
        float speed = player.getPlaybackParameters().speed;
        builder.setActions(actions)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(sessionState(player), player.getCurrentPosition(),
                        player.isPlaying() ? speed : 0f, android.os.SystemClock.elapsedRealtime());
        mediaSession.setPlaybackState(builder.build());
    }

    /** Publishes the duration of the current item; the queue navigator publishes its description. */
    public void invalidateMediaSessionMetadata() {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        if (player != null && !player.getCurrentTimeline().isEmpty()) {
            long duration = player.getDuration();
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                    duration == C.TIME_UNSET ? -1 : duration);
        }
        mediaSession.setMetadata(builder.build());
    }

    private static int sessionState(Player player) {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING
                        : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING
                        : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    private final class ComponentListener extends MediaSessionCompat.Callback implements Player.Listener {

        @Override
        public void onEvents(Player player, Player.Events events) {
            if (events.contains(Player.EVENT_TIMELINE_CHANGED) && queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            } else if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) && queueNavigator != null) {
                queueNavigator.onCurrentWindowIndexChanged(player);
            }
            invalidateMediaSessionPlaybackState();
            invalidateMediaSessionMetadata();
        }

        @Override
        public void onPlay() {
            if (player == null) {
                return;
            }
            // A player in the idle state is not prepared here, so play only sets playWhenReady;
            // ExoPlayer's own connector prepares an idle player first.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekToDefaultPosition();
            }
            player.setPlayWhenReady(true);
        }

        @Override
        public void onPause() {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                player.stop();
            }
        }

        @Override
        public void onSeekTo(long positionMs) {
            if (player != null) {
                player.seekTo(player.getCurrentWindowIndex(), positionMs);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null) {
                long duration = player.getDuration();
                long target = player.getCurrentPosition() + STEP_MS;
                player.seekTo(duration == C.TIME_UNSET ? target : Math.min(target, duration));
            }
        }

        @Override
        public void onRewind() {
            if (player != null) {
                player.seekTo(Math.max(player.getCurrentPosition() - STEP_MS, 0));
            }
        }

        @Override
        public void onSkipToNext() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, id);
            }
        }

        /**
         * Custom actions are dropped, unlike ExoPlayer's connector, which passes them to its
         * registered custom action providers.
         */
        @Override
        public void onCustomAction(String action, Bundle extras) {
        }
    }
}
