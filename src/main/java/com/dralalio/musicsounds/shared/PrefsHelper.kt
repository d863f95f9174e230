package com.dralalio.musicsounds.shared

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.model.custom.UserPurchase
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.User
import com.google.gson.reflect.TypeToken
import network.login.model.sharf.AccessToken
import network.playlist.model.audio.tracktimelisten.AudioListening
import java.util.UUID

/**
 * The app's saved state, on top of Prefs: the signed-in user and its access token, the currency,
 * the device token, the player's last audio and settings, unreported listening times and the
 * store purchase waiting for confirmation.
 *
 * Someone is logged in only while both a user and an access token are stored.
 */
object PrefsHelper {
    /** The key GiftActivity also writes the refreshed user under. */
    const val KEY_USER = "USER"
    /**
     * These key names are what is stored on devices. Renaming one loses the value saved under the
     * old name.
     */
    private const val KEY_CURRENCY = "CURRENCY"
    private const val KEY_DEVICE_TOKEN = "DEVICE_TOKEN"
    private const val KEY_PUBLIC_IP_ADDRESS = "PUBLIC_IP_ADDRESS"
    private const val KEY_QUALITY = "AUDIO_QUALITY"
    private const val KEY_LAST_AUDIO = "LAST_AUDIO"
    private const val KEY_PLAYING_AUDIO = "PLAYING_AUDIO"
    private const val KEY_PLAYING_PLAYLIST_ID = "PLAYING_PLAYLIST_ID"
    private const val KEY_PLAYING_RADIO_ID = "PLAYING_RADIO_ID"
    private const val KEY_PLAYER_STOPPED = "PLAYER_STOPPED"
    private const val KEY_PLAYER_IS_WHEN_READY = "PLAYER_IS_WHEN_READY"
    private const val KEY_REALTIME_PLAY_PERMISSION_SHOWED = "REALTIME_PLAY_PERMISSION_SHOWED"
    private const val KEY_STORAGE_AUDIO_DURATION = "STORAGE_AUDIO_DURATION"
    private const val KEY_VIP_AUDIO_DURATION = "VIP_AUDIO_DURATION"
    private const val KEY_LAST_SUBSCRIPTION_PURCHASE = "LAST_SUBSCRIPTION_PURCHASE"
    private const val KEY_USER_SURVEY_COUNTER = "USER_SURVEY_COUNTER"
    private const val KEY_FROM_LOGOUT = "FROM_LOGOUT"
    private const val KEY_RUNTIME_BOOKMARK_RSS = "RUNTIME_BOOKMARK_RSS"

    /** Sent in X-Currency while the user has not chosen one. */
    const val DEFAULT_CURRENCY = "VND"

    private val prefs: Prefs
        get() = Prefs.getInstance()

    /**
     * Gson needs the full generic type to rebuild Int keys and AudioListening values. A raw
     * HashMap class would yield a map of generic JSON objects instead.
     */
    private val listeningMapType = object : TypeToken<HashMap<Int, AudioListening>>() {}.type
    private val counterMapType = object : TypeToken<HashMap<String, Int>>() {}.type

    // --- the signed-in user ---

    @JvmStatic
    fun currentUser(): User? = prefs.get(KEY_USER, User::class.java)

    /** The stored user's id, or null when none is stored. */
    @JvmStatic
    fun currentUserId(): String? = currentUser()?.id

    /**
     * Stores the user; null forgets it. A user that comes with an access token also replaces the
     * stored token; one without (a refreshed profile) keeps the stored token on the saved copy.
     */
    @JvmStatic
    fun saveUser(user: User?) {
        // Only the user is removed; the token stays. isLoggedIn is nonetheless false afterwards,
        // because it needs both.
        if (user == null) {
            prefs.remove(KEY_USER)
            return
        }
        // The token is written to and read from AccessToken through a new instance each time.
        val token = user.accessToken
        if (!token.isNullOrEmpty()) {
            AccessToken().accessKey = token
        } else {
            // A refreshed profile without a token is stored with the current token, so the saved
            // copy is never missing it while one exists.
            user.accessToken = AccessToken().accessKey
        }
        prefs.put(KEY_USER, user)
        // Any save of a user clears the logout flag.
        prefs.put(KEY_FROM_LOGOUT, false)
    }

    /** Logged in: a user and an access token are both stored. */
    @JvmStatic
    fun isLoggedIn(): Boolean = !AccessToken().accessKey.isNullOrEmpty() && currentUser() != null

    /** A logged-in user on a VIP plan. */
    @JvmStatic
    fun isCurrentVipUser(): Boolean = isLoggedIn() && currentUser()?.isVip == true

    /**
     * Forgets the user, the token and what belonged to the session, and remembers that the user
     * logged out (the player then drops unreported listening times instead of saving them).
     */
    @JvmStatic
    fun logout() {
        // The listening-time maps and the pending purchase belong to the session and go with it.
        // The logout flag is set last.
        prefs.remove(KEY_USER)
        AccessToken().accessKey = null
        prefs.remove(KEY_STORAGE_AUDIO_DURATION)
        prefs.remove(KEY_VIP_AUDIO_DURATION)
        prefs.remove(KEY_LAST_SUBSCRIPTION_PURCHASE)
        prefs.put(KEY_FROM_LOGOUT, true)
    }

    @JvmStatic
    fun isFromLogout(): Boolean = prefs.get(KEY_FROM_LOGOUT, Boolean::class.java) ?: false

    @JvmStatic
    fun saveFromLogout(fromLogout: Boolean) = prefs.put(KEY_FROM_LOGOUT, fromLogout)

    // --- request headers and device ---

    @JvmStatic
    fun getCurrency(): String = prefs.get(KEY_CURRENCY, String::class.java) ?: DEFAULT_CURRENCY

    /**
     * A null currency removes the key, so getCurrency falls back to DEFAULT_CURRENCY.
     */
    @JvmStatic
    fun saveCurrency(currency: String?) = prefs.put(KEY_CURRENCY, currency)

    /**
     * The token that names this device to the server: the one saved, else the device's Android
     * id, else a random id; the one found is saved so it stays the same.
     */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("HardwareIds")
    fun getDeviceToken(context: Context? = null): String {
        // A saved empty token is treated as absent and replaced.
        prefs.get(KEY_DEVICE_TOKEN, String::class.java)?.let { if (it.isNotEmpty()) return it }
        // If neither the context nor App gives a resolver, a random id is used.
        val resolver = (context ?: App.getInstance())?.contentResolver
        val androidId = resolver?.let {
            // A failed lookup reads as no Android id and falls through to a random id.
            try {
                Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
            } catch (e: RuntimeException) {
                null
            }
        }
        // A random id differs on every call, which is why the chosen token is saved before it is
        // returned.
        val token = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString() else androidId
        saveDeviceToken(token)
        return token
    }

    @JvmStatic
    fun saveDeviceToken(token: String?) = prefs.put(KEY_DEVICE_TOKEN, token)

    @JvmStatic
    fun getPublicIpAddress(): String? = prefs.get(KEY_PUBLIC_IP_ADDRESS, String::class.java)

    /**
     * The address is trimmed before storing; null removes it.
     */
    @JvmStatic
    fun savePublicIpAddress(ipAddress: String?) = prefs.put(KEY_PUBLIC_IP_ADDRESS, ipAddress?.trim())

    // --- the player ---

    /** The chosen audio quality; empty means the default. */
    @JvmStatic
    fun getQuality(): String = prefs.get(KEY_QUALITY, String::class.java) ?: ""

    @JvmStatic
    fun saveQuality(quality: String?) = prefs.put(KEY_QUALITY, quality)

    @JvmStatic
    fun getLastAudio(): Audio? = prefs.get(KEY_LAST_AUDIO, Audio::class.java)

    @JvmStatic
    fun saveLastAudio(audio: Audio?) = prefs.put(KEY_LAST_AUDIO, audio)

    @JvmStatic
    fun getPlayingAudio(): Audio? = prefs.get(KEY_PLAYING_AUDIO, Audio::class.java)

    @JvmStatic
    fun savePlayingAudio(audio: Audio?) = prefs.put(KEY_PLAYING_AUDIO, audio)

    @JvmStatic
    fun getPlayingPlaylistId(): String? = prefs.get(KEY_PLAYING_PLAYLIST_ID, String::class.java)

    @JvmStatic
    fun savePlayingPlaylistId(playlistId: String?) = prefs.put(KEY_PLAYING_PLAYLIST_ID, playlistId)

    /** Id of the radio channel playing, 0 when none. */
    @JvmStatic
    fun getPlayingRadioId(): Int = prefs.get(KEY_PLAYING_RADIO_ID, Int::class.java) ?: 0

    @JvmStatic
    fun savePlayingRadioId(radioId: Int) = prefs.put(KEY_PLAYING_RADIO_ID, radioId)

    /**
     * After this call, getPlayingRadioId returns 0.
     */
    @JvmStatic
    fun clearPlayingRadio() = prefs.remove(KEY_PLAYING_RADIO_ID)

    @JvmStatic
    fun isPlayerStopped(): Boolean = prefs.get(KEY_PLAYER_STOPPED, Boolean::class.java) ?: false

    @JvmStatic
    fun savePlayerStopped(stopped: Boolean) = prefs.put(KEY_PLAYER_STOPPED, stopped)

    @JvmStatic
    fun isPlayerWhenReady(): Boolean = prefs.get(KEY_PLAYER_IS_WHEN_READY, Boolean::class.java) ?: false

    @JvmStatic
    fun savePlayerIsWhenReady(playWhenReady: Boolean) = prefs.put(KEY_PLAYER_IS_WHEN_READY, playWhenReady)

    @JvmStatic
    fun isRealtimePlayPermissionShowed(): Boolean =
            prefs.get(KEY_REALTIME_PLAY_PERMISSION_SHOWED, Boolean::class.java) ?: false

    @JvmStatic
    fun saveRealtimePlayPermissionShowed(showed: Boolean) =
            prefs.put(KEY_REALTIME_PLAY_PERMISSION_SHOWED, showed)

    /** Where the user is in the RSS audio playing, refreshed while it plays. */
    @JvmStatic
    fun getRuntimeBookmarkRSS(): CreatePlaylistBookmarkInput? =
            prefs.get(KEY_RUNTIME_BOOKMARK_RSS, CreatePlaylistBookmarkInput::class.java)

    /**
     * A null input removes the stored bookmark.
     */
    @JvmStatic
    fun saveLRuntimeBookmarkRSS(input: CreatePlaylistBookmarkInput?) = prefs.put(KEY_RUNTIME_BOOKMARK_RSS, input)

    @JvmStatic
    fun clearRuntimeBookmarkRSS() = prefs.remove(KEY_RUNTIME_BOOKMARK_RSS)

    // --- listening times not yet reported, by audio id ---

    @JvmStatic
    fun getStorageAudioDurationMap(): HashMap<Int, AudioListening> =
            prefs.get(KEY_STORAGE_AUDIO_DURATION, listeningMapType) ?: HashMap()

    /**
     * The getter returns a fresh map each time, so changes count only once passed back here. Null
     * removes the key.
     */
    @JvmStatic
    fun saveStorageAudioDuration(map: HashMap<Int, AudioListening>?) =
            prefs.put(KEY_STORAGE_AUDIO_DURATION, map)

    @JvmStatic
    fun getVipAudioDurationMap(): HashMap<Int, AudioListening> =
            prefs.get(KEY_VIP_AUDIO_DURATION, listeningMapType) ?: HashMap()

    /**
     * As with the storage map, changes count only once saved here, and null removes the key.
     */
    @JvmStatic
    fun saveVipAudioDurationMap(map: HashMap<Int, AudioListening>?) =
            prefs.put(KEY_VIP_AUDIO_DURATION, map)

    // --- the store purchase waiting for the server ---

    @JvmStatic
    fun getLastSubscriptionPurchase(): UserPurchase? =
            prefs.get(KEY_LAST_SUBSCRIPTION_PURCHASE, UserPurchase::class.java)

    @JvmStatic
    fun saveLastSubscriptionPurchase(userPurchase: UserPurchase?) =
            prefs.put(KEY_LAST_SUBSCRIPTION_PURCHASE, userPurchase)

    @JvmStatic
    fun clearLastSubscriptionPurchase() = prefs.remove(KEY_LAST_SUBSCRIPTION_PURCHASE)

    // --- how often each user was offered the survey ---

    @JvmStatic
    fun getUserSurveyCounterMap(): HashMap<String, Int> =
            prefs.get(KEY_USER_SURVEY_COUNTER, counterMapType) ?: HashMap()

    @JvmStatic
    fun saveUserSurveyCounterMap(map: HashMap<String, Int>?) = prefs.put(KEY_USER_SURVEY_COUNTER, map)

    /** Forgets the survey count of the user (a VIP user is not asked again). */
    @JvmStatic
    fun removeUserSurveyCounterMap(user: User?) {
        // A null user or a user without an id leaves the counts unchanged.
        val id = user?.id ?: return
        val map = getUserSurveyCounterMap()
        // The map is written back only when an entry was actually removed.
        if (map.remove(id) != null) saveUserSurveyCounterMap(map)
    }
}
