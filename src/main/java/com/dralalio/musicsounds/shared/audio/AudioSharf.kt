package com.dralalio.musicsounds.shared.audio

import android.content.Context
import android.content.SharedPreferences
import com.dralalio.musicsounds.App

/**
 * What the player last played, kept in its own SharedPreferences so the mini player and a
 * restarted player service can show and resume it: the queue and current audio (as Gson JSON),
 * its playlist, the position in the queue, the resume second, the cover URL and the duration.
 * Every instance reads and writes the same stored values.
 */
class AudioSharf {
    /**
     * This is a separate preferences file, so Prefs.clear() leaves it intact and clear() here
     * leaves Prefs intact. Values are stored raw, not through Gson.
     */
    private val preferences: SharedPreferences
        get() = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The queue, as a JSON array of audios. */
    var mAudios: String?
        get() = preferences.getString(KEY_AUDIOS, null)
        set(value) = preferences.edit().putString(KEY_AUDIOS, value).apply()

    /** The current audio, as JSON. */
    var mAudio: String?
        get() = preferences.getString(KEY_AUDIO, null)
        set(value) = preferences.edit().putString(KEY_AUDIO, value).apply()

    /** The playlist of the queue, as JSON. */
    var mPlaylist: String?
        get() = preferences.getString(KEY_PLAYLIST, null)
        set(value) = preferences.edit().putString(KEY_PLAYLIST, value).apply()

    /**
     * This is the index of the current audio in the mAudios queue, and 0 when nothing is stored.
     */
    var mCurrentPos: Int
        get() = preferences.getInt(KEY_CURRENT_POS, 0)
        set(value) = preferences.edit().putInt(KEY_CURRENT_POS, value).apply()

    /** Second of the current audio to resume from. */
    var mBookmarkTime: Int
        get() = preferences.getInt(KEY_BOOKMARK_TIME, 0)
        set(value) = preferences.edit().putInt(KEY_BOOKMARK_TIME, value).apply()

    /**
     * This is the cover image URL of the current audio.
     */
    var mAvatarAudio: String?
        get() = preferences.getString(KEY_AVATAR_AUDIO, null)
        set(value) = preferences.edit().putString(KEY_AVATAR_AUDIO, value).apply()

    /** Duration of the current audio, in ms. */
    var mTotalDuration: Long
        get() = preferences.getLong(KEY_TOTAL_DURATION, 0L)
        set(value) = preferences.edit().putLong(KEY_TOTAL_DURATION, value).apply()

    /**
     * The flag reads false when it was never set.
     */
    var mIsStopAudioByUser: Boolean
        get() = preferences.getBoolean(KEY_IS_STOP_AUDIO_BY_USER, false)
        set(value) = preferences.edit().putBoolean(KEY_IS_STOP_AUDIO_BY_USER, value).apply()

    /**
     * Clearing empties only this file; every field then reads its default.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    companion object {
        /**
         * Renaming the file or any key loses the state kept on devices.
         */
        private const val PREFS_NAME = "audio_sharf"
        private const val KEY_AUDIOS = "audios"
        private const val KEY_AUDIO = "audio"
        private const val KEY_PLAYLIST = "playlist"
        private const val KEY_CURRENT_POS = "current_pos"
        private const val KEY_BOOKMARK_TIME = "bookmark_time"
        private const val KEY_AVATAR_AUDIO = "avatar_audio"
        private const val KEY_TOTAL_DURATION = "total_duration"
        private const val KEY_IS_STOP_AUDIO_BY_USER = "is_stop_audio_by_user"
    }
}
