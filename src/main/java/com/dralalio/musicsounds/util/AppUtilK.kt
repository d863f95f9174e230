package com.dralalio.musicsounds.util

import android.content.Context
import android.util.Log
import com.dralalio.musicsounds.shared.Prefs
import com.dralalio.musicsounds.model.remote.playlist.PlayList

/**
 * App-wide rules written in Kotlin. Shared file: members are added in place by the code that needs
 * them.
 */
object AppUtilK {
    private const val TAG_AF = "AppsFlyer"
    private const val KEY_FREE_TIME_END_MS = "FREE_TIME_END_MS"

    /** Audios whose per-audio attribution event was already sent. */
    private val trackedAudioIds = HashSet<String>()

    /** True while a free-listening period (its end saved under FREE_TIME_END_MS) is running. */
    @JvmStatic
    fun isFreeTime(): Boolean = getTimeFreeRest() > 0

    /** Milliseconds left of the free-listening period, 0 when none runs. */
    @JvmStatic
    fun getTimeFreeRest(): Long {
        // With no saved end, or an end already past, the rest is 0. The rest follows the device
        // clock.
        val end = Prefs.getInstance().get(KEY_FREE_TIME_END_MS, Long::class.java) ?: return 0L
        return maxOf(0L, end - System.currentTimeMillis())
    }

    /**
     * Sends an attribution event (AppsFlyer is a host that isn't here: the event is logged). With an
     * audio id, the event is sent once per audio until removeAudioTracked.
     */
    @JvmStatic
    @JvmOverloads
    fun logEventAF(event: String, context: Context?, audioId: String? = null) {
        // HashSet.add returns false for an id already held, so a repeat event for that audio is
        // dropped. Events without an audio id are always logged.
        if (audioId != null && !trackedAudioIds.add(audioId)) {
            return
        }
        Log.i(TAG_AF, if (audioId == null) event else "$event audio=$audioId")
    }

    @JvmStatic
    fun removeAudioTracked() {
        // Clears every audio at once; each may send its event again.
        trackedAudioIds.clear()
    }

    /**
     * The ids of the playlists already shown, for the next page to leave out; none when refreshing.
     * Placeholder rows (no id) are skipped.
     */
    @JvmStatic
    fun getIgnoreIds(isRefreshing: Boolean, playlists: List<PlayList>?): Array<Int> =
        if (isRefreshing || playlists == null) arrayOf()
        else playlists.mapNotNull { it.id?.toIntOrNull() }.toTypedArray()
}
