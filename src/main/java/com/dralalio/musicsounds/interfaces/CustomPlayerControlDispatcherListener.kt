/*
 * Forwards play/pause and seeks to the two abstract callbacks, so the implementer decides how they
 * reach the player. Every other control has a default that acts on the player directly and returns
 * true to report it as handled. Rewind and fast forward move by a fixed step of STEP_MS. Both are
 * always reported as enabled.
 */
package com.dralalio.musicsounds.interfaces

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player

/**
 * The notification's control dispatcher: play/pause and seeks go to onDispatchPlayWhenReady and
 * onDispatchSeekTo; the other controls act on the player directly unless overridden.
 */
interface CustomPlayerControlDispatcherListener : ControlDispatcher {

    /**
     * The returned value is what dispatchSetPlayWhenReady reports.
     */
    fun onDispatchPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean

    fun onDispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean

    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean =
            onDispatchPlayWhenReady(player, playWhenReady)

    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean =
            onDispatchSeekTo(player, windowIndex, positionMs)

    override fun dispatchPrepare(player: Player): Boolean {
        player.prepare()
        return true
    }

    override fun dispatchPrevious(player: Player): Boolean {
        player.previous()
        return true
    }

    override fun dispatchNext(player: Player): Boolean {
        player.next()
        return true
    }

    override fun dispatchRewind(player: Player): Boolean {
        // Clamped at zero. At 10 000 ms, 10 000 − 15 000 = −5 000, which becomes 0. At 40 000 ms
        // the result is 25 000.
        player.seekTo(maxOf(player.currentPosition - STEP_MS, 0))
        return true
    }

    override fun dispatchFastForward(player: Player): Boolean {
        // Not clamped to the duration. At 30 000 ms the target is 45 000 ms, whatever the length
        // of the audio.
        player.seekTo(player.currentPosition + STEP_MS)
        return true
    }

    override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean {
        player.repeatMode = repeatMode
        return true
    }

    override fun dispatchSetShuffleModeEnabled(player: Player, shuffleModeEnabled: Boolean): Boolean {
        player.shuffleModeEnabled = shuffleModeEnabled
        return true
    }

    override fun dispatchStop(player: Player, reset: Boolean): Boolean {
        player.stop(reset)
        return true
    }

    override fun dispatchSetPlaybackParameters(player: Player, playbackParameters: PlaybackParameters): Boolean {
        player.playbackParameters = playbackParameters
        return true
    }

    /**
     * Both return true unconditionally, so rewind and fast forward are offered for any audio.
     */
    override fun isRewindEnabled(): Boolean = true

    override fun isFastForwardEnabled(): Boolean = true

    companion object {
        /**
         * The step shared by rewind and fast forward: 15 seconds in milliseconds.
         */
        private const val STEP_MS = 15_000L
    }
}
