package com.dralalio.musicsounds.managements.audio_play

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import com.dralalio.musicsounds.model.remote.Audio

/**
 * How the current playback was started (from which screen, from a playlist, from downloads) and
 * the audio focus of the player: the player screen sets the first before it starts the service;
 * the service asks it whether to bookmark and holds audio focus through it.
 */
class AudioPlayControlManager private constructor() {

    /** Where the playing list came from: one of the FROM_* values, null before any playback. */
    var lastAudioFromType: Int? = null

    /** The list is a playlist's audios, so positions are bookmarked per playlist. */
    var isPlayFromPlaylistModel = false

    /** The list is downloaded audios, played without the network. */
    var isPlayOffline = false

    /** Set on a transient focus loss while playing, so that regaining focus resumes. */
    var mResumeOnFocusGain = false

    /**
     * Kept from requestAudioFocus, since abandoning focus needs the same request object.
     */
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null

    /** The audio last played of each playlist, by playlist id. */
    private val playlistBookmarkAudios = HashMap<String, Audio>()

    /**
     * All three are set at once, so no flag stays over from the previous source.
     */
    fun setPlaySource(fromType: Int, isPlayFromPlaylistModel: Boolean, isPlayOffline: Boolean) {
        lastAudioFromType = fromType
        this.isPlayFromPlaylistModel = isPlayFromPlaylistModel
        this.isPlayOffline = isPlayOffline
    }

    /** The playing audio is bookmarked when the list is not from downloads. */
    fun canCreateCurrentBookmark(): Boolean = !isPlayOffline

    /** The audio being left is bookmarked when it was played for some time and is not a download. */
    fun canCreatePreviousBookmark(playedSeconds: Int): Boolean = !isPlayOffline && playedSeconds > 0

    fun savePlaylistAudios2Bookmark(audio: Audio) {
        // The audio's playlist object wins over its playlistId. With neither, nothing is saved.
        val playlistId = audio.playList?.id ?: audio.playlistId ?: return
        // One entry per playlist, so a later audio of the same playlist replaces the earlier one.
        playlistBookmarkAudios[playlistId] = audio
    }

    /**
     * Null for a null id or for a playlist with no saved audio.
     */
    fun getPlaylistBookmarkAudio(playlistId: String?): Audio? = playlistBookmarkAudios[playlistId]

    fun requestAudioFocus(context: Context, listener: AudioManager.OnAudioFocusChangeListener): Boolean {
        // Taken from the application context, so this singleton holds no screen's context.
        val manager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setOnAudioFocusChangeListener(listener)
                .build()
        focusRequest = request
        // False when the system refuses focus, for example during a phone call.
        return manager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun releaseAudioFocus() {
        // Nothing to release without a request, so a second call does nothing.
        val request = focusRequest ?: return
        audioManager?.abandonAudioFocusRequest(request)
        focusRequest = null
    }

    companion object {
        /**
         * These codes are stored in lastAudioFromType. They are not consecutive, so compare them
         * by constant, never by range.
         */
        const val FROM_PLAYLIST = 1
        const val FROM_SINGLE_AUDIO = 2
        const val FROM_DOWNLOAD = 3
        const val FROM_FAVORITE = 4
        const val FROM_BOOKMARK = 6
        const val FROM_PLAYLIST_CONTINUE = 8
        const val FROM_LIKE = 12

        /**
         * Built with the class; getInstance always returns this one object.
         */
        private val INSTANCE = AudioPlayControlManager()

        @JvmStatic
        fun getInstance(): AudioPlayControlManager = INSTANCE
    }
}
