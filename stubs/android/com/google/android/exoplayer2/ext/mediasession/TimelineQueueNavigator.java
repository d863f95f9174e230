/*
 * Sends every window of the timeline to the session as one queue item, keyed by window index, and
 * tracks the active id. ExoPlayer's class instead publishes a bounded number of items around the
 * current one, ten by default.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's TimelineQueueNavigator (see MediaSessionConnector): publishes the
 * windows of the player's timeline as the session's queue, each described by
 * {@link #getMediaDescription}, and moves the player to the previous, next or chosen window.
 */
public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {

    /** Within this much of an item's start, "previous" goes to the item before it. */
    private static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;

    private final MediaSessionCompat mediaSession;
    private final Timeline.Window window = new Timeline.Window();
    private long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public long getSupportedQueueNavigatorActions(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return 0;
        }
        long actions = 0;
        if (timeline.getWindowCount() > 1) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
        }
        actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        if (player.getNextWindowIndex() != C.INDEX_UNSET) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    @Override
    public void onTimelineChanged(Player player) {
        publishQueue(player);
    }

    @Override
    public void onCurrentWindowIndexChanged(Player player) {
        if (activeQueueItemId == MediaSessionCompat.QueueItem.UNKNOWN_ID
                || player.getCurrentTimeline().getWindowCount() != queueSize) {
            publishQueue(player);
        } else {
            activeQueueItemId = player.getCurrentWindowIndex();
        }
    }

    @Override
    public long getActiveQueueItemId(@Nullable Player player) {
        return activeQueueItemId;
    }

    @Override
    public void onSkipToPrevious(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        int windowIndex = player.getCurrentWindowIndex();
        timeline.getWindow(windowIndex, window);
        int previous = player.getPreviousWindowIndex();
        if (previous != C.INDEX_UNSET && player.getCurrentPosition() <= MAX_POSITION_FOR_SEEK_TO_PREVIOUS) {
            player.seekTo(previous, C.TIME_UNSET);
        } else {
            player.seekTo(windowIndex, 0);
        }
    }

    @Override
    public void onSkipToQueueItem(Player player, long id) {
        Timeline timeline = player.getCurrentTimeline();
        // Unlike ExoPlayer's class, a queue skip during an ad is not refused here.
        if (timeline.isEmpty()) {
            return;
        }
        int windowIndex = (int) id;
        if (windowIndex >= 0 && windowIndex < timeline.getWindowCount()) {
            player.seekTo(windowIndex, C.TIME_UNSET);
        }
    }

    @Override
    public void onSkipToNext(Player player) {
        int next = player.getNextWindowIndex();
        if (next != C.INDEX_UNSET) {
            player.seekTo(next, C.TIME_UNSET);
        }
    }

    private int queueSize;

    private void publishQueue(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        for (int i = 0; i < timeline.getWindowCount(); i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        queueSize = queue.size();
        mediaSession.setQueue(queue);
        activeQueueItemId = timeline.isEmpty() ? MediaSessionCompat.QueueItem.UNKNOWN_ID
                : player.getCurrentWindowIndex();
    }
}
