package com.dralalio.musicsounds.util

import android.app.Notification
import android.content.Context
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.config.Hosts
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.interfaces.CustomMediaDescriptionAdapter
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.shared.Prefs
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.gson.reflect.TypeToken
import network.Constants
import network.playlist.model.audio.tracktimelisten.AudioListening
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.net.Uri
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter
import com.dralalio.musicsounds.App

/**
 * App-wide rules and helpers (player, bookmarks, downloads ...). Shared file: each member is added
 * in place in /work/main by the code that needs it.
 */
object AppUtil {

    // --- player (helper 9) ---

    private const val KEY_PLAYER_APP_ID = "PLAYER_APP_ID"
    /**
     * Stored under KEY_PLAYER_APP_ID by saveAudioPlayerAppId.
     */
    private const val AUDIO_PLAYER_APP_ID = "audio_player"
    private const val KEY_PLAYING_AUDIO_IDS = "PLAYING_AUDIO_IDS"
    private const val KEY_RUNTIME_BOOKMARK = "RUNTIME_BOOKMARK"
    private const val KEY_RUNTIME_BOOKMARK_LISTEN_NOTES = "RUNTIME_BOOKMARK_LISTEN_NOTES"
    private const val KEY_LAST_TRACK_DAY = "LAST_TRACK_DAY"
    private const val KEY_DOWNLOADING_AUDIO_IDS = "DOWNLOADING_AUDIO_IDS"
    private const val PLAYBACK_CHANNEL_ID = "playback_channel"
    private const val PLAYBACK_NOTIFICATION_ID = 1

    /** Marks the audio player as the one that owns playback (the radio player clears it). */
    @JvmStatic
    fun saveAudioPlayerAppId() = Prefs.getInstance().put(KEY_PLAYER_APP_ID, AUDIO_PLAYER_APP_ID)

    /**
     * Removes the mark, so no player is marked as the owner of playback.
     */
    @JvmStatic
    fun resetAllAppId() = Prefs.getInstance().remove(KEY_PLAYER_APP_ID)

    /**
     * The player pauses itself when output becomes noisy, as when headphones are unplugged.
     */
    @JvmStatic
    fun createPlayer(context: Context): SimpleExoPlayer =
            SimpleExoPlayer.Builder(context).build().apply { setHandleAudioBecomingNoisy(true) }

    /**
     * The player's notification (channel "playback_channel", id 1, the one the service starts in the
     * foreground with): onPosted is told each time it is posted, onCancelled when it goes.
     */
    @JvmStatic
    fun createPlayerNotificationManager(context: Context, adapter: CustomMediaDescriptionAdapter,
                                        onPosted: (Int, Notification) -> Unit,
                                        onCancelled: (Int, Boolean) -> Unit): PlayerNotificationManager {
        // The manager creates the notification channel itself, named with the app name.
        val manager = PlayerNotificationManager.createWithNotificationChannel(context, PLAYBACK_CHANNEL_ID,
                R.string.app_name, 0, PLAYBACK_NOTIFICATION_ID, adapter,
                object : PlayerNotificationManager.NotificationListener {
                    // The ongoing flag is not passed on.
                    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
                        onPosted(notificationId, notification)
                    }

                    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                        onCancelled(notificationId, dismissedByUser)
                    }
                })
        manager.setSmallIcon(R.drawable.exo_notification_small_icon)
        return manager
    }

    /** Index of the audio with this id in the list, or -1. */
    @JvmStatic
    fun getAudioPosition(audioId: Int, audios: List<Audio?>): Int =
            audios.indexOfFirst { CommonUtil.parseInt(it?.id) == audioId }

    /** Calls onFound with the index of the audio with this id, when the list holds it. */
    @JvmStatic
    fun findAudioPosition(audioId: String?, audios: List<Audio?>, onFound: (Int) -> Unit) {
        // Audios without an id never match, not even a null audioId.
        val index = audios.indexOfFirst { it?.id != null && it.id == audioId }
        if (index >= 0) onFound(index)
    }

    /** Keeps the ids of the list that plays, so lists can mark the audios that play. */
    @JvmStatic
    fun savePlayingAudioIds(audios: List<Audio?>) =
            Prefs.getInstance().put(KEY_PLAYING_AUDIO_IDS, audios.mapNotNull { it?.id })

    /**
     * Whether playing this audio spends the user's VIP listening time: content of a VIP or premium
     * playlist (the playing playlist, else the audio's own).
     */
    @JvmStatic
    fun canDecreaseVipListeningTimeFromAudio(playlist: PlayList?, audio: Audio?): Boolean {
        // Listen-notes, RSS and radio audios never spend VIP time, whatever their playlist.
        if (audio == null || audio.isListenNotes || audio.isRSS || audio.isRadio) return false
        // The audio's own playlist wins over the playing one. With neither, no time is spent.
        val owner = audio.playList ?: playlist ?: return false
        return owner.isVip() || owner.isPremium()
    }

    /**
     * A null map counts as no listening: 0.
     */
    @JvmStatic
    fun sumVipListeningTime(map: Map<Int, AudioListening>?): Int = map?.values?.sumOf { it.durationListening } ?: 0

    /**
     * Where the user is in a playlist. The position counts for the audio's own playlist whether the
     * list was played from that playlist or from elsewhere (isPlayFromPlaylist).
     */
    @JvmStatic
    fun getBookmarkInput(time: Int, audioId: Int, playlistId: Int, isPlayFromPlaylist: Boolean): CreatePlaylistBookmarkInput =
            CreatePlaylistBookmarkInput(playlistId, audioId, time)

    @JvmStatic
    fun getListenNotesBookmarkInput(time: Int, audio: Audio, playlist: PlayList): CreateListenNotesBookmarkInput =
            CreateListenNotesBookmarkInput(playlist.id, audio.id, time)

    /** Keeps the latest position while playing, so it can be bookmarked after the app stops. */
    @JvmStatic
    fun saveRuntimeBookmark(input: CreatePlaylistBookmarkInput?) = Prefs.getInstance().put(KEY_RUNTIME_BOOKMARK, input)

    @JvmStatic
    fun saveListenNotesRuntimeBookmark(input: CreateListenNotesBookmarkInput?) =
            Prefs.getInstance().put(KEY_RUNTIME_BOOKMARK_LISTEN_NOTES, input)

    /** True the first time it is asked on each calendar day. */
    @JvmStatic
    fun isFirstTrackInDay(): Boolean {
        // The day is formatted with Locale.US so the saved key has the same digits on any device
        // language. The day follows the device's time zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        if (Prefs.getInstance().get(KEY_LAST_TRACK_DAY, String::class.java) == today) return false
        // Saved before returning, so every later call on the same day returns false.
        Prefs.getInstance().put(KEY_LAST_TRACK_DAY, today)
        return true
    }

    // --- downloads (helper 9) ---

    /** The address an audio file is downloaded from, for this user. */
    @JvmStatic
    fun getAudioStreamUrl(userId: String?, audioId: Int): String =
            Hosts.url(Constants.HOST_STREAM) + "$audioId?user_id=${userId ?: ""}"

    /**
     * Read through a TypeToken so Gson rebuilds Int elements in insertion order. Nothing saved
     * gives an empty set. Each change reads, edits and rewrites the whole set.
     */
    private fun downloadingIds(): MutableSet<Int> =
            Prefs.getInstance().get<MutableSet<Int>>(KEY_DOWNLOADING_AUDIO_IDS,
                    object : TypeToken<LinkedHashSet<Int>>() {}.type) ?: LinkedHashSet()

    /** Marks an audio as being downloaded (until deleteAudioDownloadingId). */
    @JvmStatic
    fun saveAudioDownloadingId(audioId: Int) =
            Prefs.getInstance().put(KEY_DOWNLOADING_AUDIO_IDS, downloadingIds().apply { add(audioId) })

    /**
     * Removing an id that is not there rewrites the set unchanged.
     */
    @JvmStatic
    fun deleteAudioDownloadingId(audioId: Int) =
            Prefs.getInstance().put(KEY_DOWNLOADING_AUDIO_IDS, downloadingIds().apply { remove(audioId) })

    @JvmStatic
    fun isAudioDownloading(audioId: Int): Boolean = downloadingIds().contains(audioId)

    // --- login check, banners, downloaded audios (helper 8) ---

    /** Called when the checked action may go on. */
    fun interface LoginListener {
        fun onAccept()
    }

    /** The value of a query parameter of a link, or null. */
    @JvmStatic
    fun getQueryValueFromUrl(url: String?, key: String): String? =
        if (url.isNullOrEmpty()) null else try {
            // getQueryParameter throws on an opaque link such as "mailto:x", which is treated as
            // having no parameter.
            Uri.parse(url).getQueryParameter(key)
        } catch (e: UnsupportedOperationException) {
            null
        }

    /**
     * Goes on with the action when the user is logged in; otherwise asks the user to log in and the
     * action does not happen. [from] says which screen asks.
     */
    @JvmStatic
    fun checkLogin(activity: BaseActivity<*>?, from: Int, listener: LoginListener) {
        // Without login the listener is never called, not even after the user logs in.
        if (PrefsHelper.isLoggedIn()) listener.onAccept() else showLoginRequired(activity)
    }

    /**
     * Goes on with playing the audio when anyone may play it (no playlist, or a free one) or the
     * user is logged in; otherwise asks the user to log in.
     */
    @JvmStatic
    fun checkLoginAudio(activity: BaseActivity<*>?, from: Int, audio: Audio?, listener: LoginListener) {
        // A null audio has no playlist, so it too goes on without login.
        val playList = audio?.playList
        if (playList == null || playList.isFree() || PrefsHelper.isLoggedIn()) listener.onAccept()
        else showLoginRequired(activity)
    }

    private fun showLoginRequired(activity: BaseActivity<*>?) {
        // Without an activity nothing is shown and the action is dropped.
        activity ?: return
        activity.registerTransition { fragmentManager ->
            ConfirmDialogStarter.newInstance(activity.getString(R.string.message_login_required)).apply {
                setDialogListener(object : com.dralalio.musicsounds.ui.dialog.DialogListener {
                    // OK only opens the login screen. The held-back action does not resume
                    // afterwards.
                    override fun onPositive() = NavigationHelper.showLogin(activity)
                })
            }.show(fragmentManager)
        }
    }

    /**
     * Opens what a banner points at, by its link's click type (type.BannerClickType): the playlist
     * of its playlistID, the channel of its channelID, the login screen for a logged-out user, or
     * else its web link.
     */
    @JvmStatic
    fun handleBannerClick(activity: BaseActivity<*>?, banner: Banner?, position: Int) {
        val link = banner?.deep_link
        if (activity == null || link.isNullOrEmpty()) return
        // A missing or non-numeric parameter parses to 0, which the "> 0" tests below reject.
        val playlistId = CommonUtil.parseInt(getQueryValueFromUrl(link, "playlistID"))
        val channelId = CommonUtil.parseInt(getQueryValueFromUrl(link, "channelID"))
        // Order matters: a playlistID in the link wins over any click type. A channel link needs a
        // positive channelID. A login link does nothing for a logged-in user. Only http(s) links
        // reach the browser, and any other link does nothing.
        when {
            playlistId > 0 -> NavigationHelper.showPlaylistDetail(activity, playlistId, false)
            link.startsWith(com.dralalio.musicsounds.type.BannerClickType.CHANNEL) && channelId > 0 -> activity.addFragment(
                com.dralalio.musicsounds.ui.channel.detail.ChannelDetailFragmentStarter.newInstance(channelId), 0, R.id.rlContainer)
            link.startsWith(com.dralalio.musicsounds.type.BannerClickType.LOGIN) ->
                if (!PrefsHelper.isLoggedIn()) NavigationHelper.showLogin(activity)
            link.startsWith("http://") || link.startsWith("https://") -> CommonUtil.openWebPage(activity, link)
        }
    }

    /**
     * Whether the downloaded file of the audio may be played now: always for a free playlist (or
     * none); a VIP playlist for a VIP user; a paid one once bought (or for a VIP user).
     */
    @JvmStatic
    fun canListenDownloadedAudio(audio: Audio?): Boolean {
        // A null audio may not be played.
        audio ?: return false
        val playList = audio.playList ?: return true
        return when {
            playList.isFree() -> true
            // The paid branch below needs isPurchase to be true; null counts as not bought.
            playList.isVip() -> PrefsHelper.isCurrentVipUser()
            else -> playList.isPurchase == true || PrefsHelper.isCurrentVipUser()
        }
    }

    // --- listen tab: albums, likes, downloads (helper 10) ---

    /** An album's audios as the player plays them (the album itself is not a playlist to play from). */
    @JvmStatic
    fun favorite2NormalAudio(favoriteAudios: List<com.dralalio.musicsounds.model.remote.FavoriteAudio>, favoritePlaylistId: Int): List<Audio> =
            favoriteAudios.map { favorite ->
                Audio(favorite.id.toString()).apply {
                    name = favorite.name
                    description = favorite.description
                    author = favorite.author
                    authorObject = favorite.authorObject
                    imageUrl = favorite.imageUrl
                    audioLink = favorite.audioLink
                    duration = favorite.duration
                    listeningCount = favorite.listeningCount
                    isMusic = favorite.isMusic
                    playList = favorite.playlist
                    // The playlist id follows the audio's own playlist, and is null when it has
                    // none.
                    playlistId = favorite.playlist?.id
                }
            }

    @JvmStatic
    fun setAllAudiosChosenStatus(audios: List<Audio>, chosen: Boolean) = audios.forEach { it.isChosen = chosen }

    @JvmStatic
    fun getAudioChosen(audios: List<Audio>): List<Audio> = audios.filter { it.isChosen }

    /** The chosen audios of a list of liked audios, and their ids, to remove them from the likes. */
    @JvmStatic
    fun getAudioDestroyLike(audios: List<Audio>): com.dralalio.musicsounds.model.custom.AudioDestroyLike {
        val chosen = audios.filter { it.isChosen }
        // Ids that are not numbers become 0 in the id list.
        return com.dralalio.musicsounds.model.custom.AudioDestroyLike(chosen.toMutableList(),
                chosen.map { CommonUtil.parseInt(it.id) }.toMutableList())
    }

    /** Whether the player is on this audio now (playing or paused, not stopped). */
    @JvmStatic
    fun isPlayingAudio(audioId: Int): Boolean {
        // With no saved playing audio, or a stopped player, no audio counts as playing.
        val playing = PrefsHelper.getPlayingAudio() ?: return false
        return !PrefsHelper.isPlayerStopped() && CommonUtil.parseInt(playing.id) == audioId
    }

    /** Whether the audio is in the list the player plays (see savePlayingAudioIds). */
    @JvmStatic
    fun isAudioInPlayingPlaylist(audioId: Int): Boolean {
        if (PrefsHelper.isPlayerStopped()) return false
        // Ids are compared as numbers, so a saved "42" matches 42. A stopped player matches
        // nothing even though ids stay saved.
        val ids = Prefs.getInstance().get<List<String>>(KEY_PLAYING_AUDIO_IDS,
                object : TypeToken<ArrayList<String>>() {}.type) ?: return false
        return ids.any { CommonUtil.parseInt(it) == audioId }
    }

    /**
     * Reads prefs once for each audio until one matches.
     */
    @JvmStatic
    fun containPlayingAudio(audios: List<Audio>): Boolean = audios.any { isPlayingAudio(CommonUtil.parseInt(it.id)) }

    @JvmStatic
    fun containAudioInPlayingPlaylist(audios: List<Audio>): Boolean =
            audios.any { isAudioInPlayingPlaylist(CommonUtil.parseInt(it.id)) }

    // --- me tab, QR codes (helper 11) ---

    /** The status bar's height in pixels (0 when the platform does not say). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks the dimension up in the platform's own resources. An id of 0 means the platform
        // has none.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Whether a scanned text is one of the app's own codes: a web link on the app's website. */
    @JvmStatic
    fun isValidAppQRCode(text: String): Boolean {
        val uri = Uri.parse(text)
        val host = uri.host ?: return false
        // The app's host comes from the website string resource. A link there without a host
        // rejects every code.
        val appHost = Uri.parse(App.getInstance().getString(R.string.url_app_website)).host ?: return false
        // Accepts the host itself or a subdomain. The dot is required, so a host that merely ends
        // with the same letters is refused.
        return (uri.scheme == "http" || uri.scheme == "https") && (host == appHost || host.endsWith(".$appHost"))
    }

    /**
     * Tells the user a permission was refused for good and offers the app's page in the system
     * settings, where it can still be granted (OK opens it).
     */
    @JvmStatic
    fun showSettingConfirmDialog(activity: BaseActivity<*>?) {
        activity ?: return
        activity.registerTransition { fragmentManager ->
            val dialog = ConfirmDialogStarter.newInstance(activity.getString(R.string.message_permission_in_settings))
            dialog.setDialogListener(object : com.dralalio.musicsounds.ui.dialog.DialogListener {
                override fun onPositive() {
                    // A "package" URI of this app opens its own details page in the system
                    // settings.
                    val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", activity.packageName, null))
                    // Where no settings screen answers, OK just closes the dialog.
                    try {
                        activity.startActivity(intent)
                    } catch (ignored: android.content.ActivityNotFoundException) {
                    }
                }
            })
            dialog.show(fragmentManager)
        }
    }
}
