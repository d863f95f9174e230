/*
 * Plays a list of audio items in a foreground, bound service built around an ExoPlayer instance.
 * Each start intent carries an AudioPlayData bundle: handlePlayServiceData copies its list into
 * mAudios, setAudioFile resolves every file URL through AudioPlayerNetworkHelper, and
 * initPlayerSource then builds one concatenated media source. setUpPlayer adds the notification
 * and media session. Commands come in from the app event bus (handleBusEvents) and from the
 * notification's control dispatcher. Player listener callbacks drive bookmarks, listening-time
 * accounting, VIP time limits and progress events. A main-looper Handler reposts several
 * runnables, and most playback state is mirrored into AudioSharf and PrefsHelper so other screens
 * can read it.
 */
package com.dralalio.musicsounds.ui.audio

import activitystarter.MakeActivityStarter
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.extensions.value
import com.dralalio.musicsounds.firebase.FirebaseCallBacks
import com.dralalio.musicsounds.firebase.FirebaseManager
import com.dralalio.musicsounds.interfaces.CustomMediaDescriptionAdapter
import com.dralalio.musicsounds.interfaces.CustomPlayerControlDispatcherListener
import com.dralalio.musicsounds.interfaces.PlayerEventListener
import com.dralalio.musicsounds.managements.audio_play.AudioPlayControlManager
import com.dralalio.musicsounds.model.custom.AudioPlayData
import com.dralalio.musicsounds.model.event.AudioPlayError
import com.dralalio.musicsounds.model.event.AutoGetMoreEvent
import com.dralalio.musicsounds.model.event.CreateBookMarkRSSEvent
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.event.RxEvent
import com.dralalio.musicsounds.model.event.UpdatePlaylistEvent
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.shared.Prefs
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.shared.audio.AudioSharf
import com.dralalio.musicsounds.ui.audio.view.NotificationAudioPlayImage
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.AppUtilK
import com.dralalio.musicsounds.util.AudioListeningCounter
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.CountDownTimer
import com.dralalio.musicsounds.util.DateHelper
import com.dralalio.musicsounds.util.GlideUtil
import com.dralalio.musicsounds.util.analytics.AnalyticsBundleBuilder
import com.dralalio.musicsounds.util.analytics.AnalyticsTrackers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import network.login.model.sharf.AccessToken
import network.playlist.model.audio.tracktimelisten.AudioListening
import network.playlist.model.audio.tracktimelisten.AudioListeningRequest
import network.playlist.model.audio.viewmodel.AudioViewModel

/**
 * As an AudioManager.OnAudioFocusChangeListener and a FirebaseCallBacks implementation, the
 * service is also entered through onAudioFocusChange and onTokenPlayingChange, besides the bus and
 * the player listener.
 */
@MakeActivityStarter
class AudioPlayerService : LifecycleService(), AudioManager.OnAudioFocusChangeListener,
        FirebaseCallBacks {

    /**
     * Action names and timing constants. sLastPlayerPosition is a companion var, so its value is
     * held outside any single service instance while the process lives.
     */
    companion object {
        val START_SERVICE = "start"
        val STOP_SERVICE = "stop"
        val FOREGROUND_SERVICE = "foreground"

        /**
         * reInitSource rebuilds the player source at most this many times in a row before it gives
         * up with a toast; initPlayData resets the count.
         */
        private const val MAX_RE_INIT_SOURCE = 2
        /**
         * Position in milliseconds of the track being left, set by ChangeAudioEvent;
         * onTracksChanged turns it into seconds for the previous-track bookmark and then resets it
         * to 0.
         */
        private var sLastPlayerPosition = 0L
        /**
         * Period of the bookmark loop in saveLocalRuntimeBookmarkDataToLocal: while a logged-in
         * user plays an audio with a playlist, the runtime bookmark is rewritten every 2 s.
         */
        private const val BOOKMARK_DELAY_TIME_MILLS = 2000
        /**
         * Period of the progress loop in updatePlayStatus; the bus receives an AudioStatusEvent
         * every 500 ms while the player is neither ENDED nor IDLE.
         */
        private const val UPDATE_STATUS_DELAY_TIME_MILLS = 500
        /**
         * Period of the listening-duration loop in saveListeningDurationToLocal, which persists
         * the normal duration map once per second.
         */
        private const val LISTENING_DURATION_DELAY_TIME_MILLS = 1000

        /**
         * 1000 * 120 = 120000 ms, the period of the VIP update loop; sendCreateVipListeningTime
         * also compares stored durations against this same number.
         */
        private const val UPDATE_VIP_LISTENING_DURATION_DELAY_TIME_MILLS = 1000 * 120

        /**
         * In the repeat setting handled as random play, a track change re-enables random selection
         * only after this 2000 ms delay, through mNeedChangeTrackRunnable.
         */
        private const val SHUFFLE_DELAY_TIME_MILLS = 2000

        /**
         * Secret passed to CommonUtil.getSignature when setAudioFile signs each file request.
         */
        private const val ACCESS_SECRET_KEY = "YOUR_ACCESS_SECRET_KEY"

    }

    /**
     * Returned from onBind; a bound client reads LocalBinder.service to call the public methods
     * directly.
     */
    private val binder = LocalBinder()

    private var intentService: Intent? = null
    /**
     * Rebuilt on every initPlayerSource. AudioSelectEvent compares its size with mAudios to decide
     * whether file URLs must be copied into mTempAudios before seeking.
     */
    private var mediaSources: ArrayList<MediaSource> = arrayListOf()
    /**
     * Null before setUpPlayer and after releasePlayer. Many methods dereference it with !!, so
     * they must run only while a player exists.
     */
    var mPlayer: SimpleExoPlayer? = null

    /**
     * Index into mAudios of the track treated as current; window i of the player is expected to
     * match mAudios[i]. isGetAudio checks that it is in range.
     */
    var mCurrentPosition: Int = 0
    var mReverse: Boolean = false
    /**
     * Holds the saved repeat preference, not the ExoPlayer mode; setUpRepeatMode maps one to the
     * other, and handleTracksChanged branches on this saved value.
     */
    private var mRepeatMode: Int = 0
    /**
     * Set before a new track starts. onTracksChanged creates bookmarks and sends listening time
     * once while it is true, then clears it.
     */
    private var mIsPlayNewAudio = false
    private var mMediaSession: MediaSessionCompat? = null
    private var mPlayerNotificationManager: PlayerNotificationManager? = null
    /**
     * Set whenever the source is rebuilt, so the next handleTracksChanged skips the repeat-mode
     * logic once and just saves and announces the track.
     */
    private var mSkipHandleRepeatMode = false
    private var mMediaSessionConnector: MediaSessionConnector? = null
    private var mPlaylist: PlayList? = null
    private var mAudioPlayControlManager: AudioPlayControlManager? = null
    private var mIsLoggedIn: Boolean = false
    private var mCallback: PlayerNotificationManager.BitmapCallback? = null
    var mCurrentUser: User? = null
    private var mIsStartSendingListeningTime = false
    private var mTimerFreeRest: CountDownTimer? = null
    /**
     * Quality the current sources were built with, refreshed by setAudioFile; onTracksChanged
     * rebuilds when CommonUtil.getQuality reports a different value.
     */
    private var mQuality: String = "128"
    /**
     * Ensures the daily-listen analytics event and its AppUtilK log fire at most once per service
     * instance.
     */
    private var mIsAnalyticsTracked = false
    private var mIsUserActionPlay = false
    /**
     * AutoGetMoreEvent is sent only once, on the first STATE_READY seen by updateLoadingStatus.
     */
    private var mIsSendAutoLoadMore = false
    /**
     * Start offset in seconds. It is seeded from the bookmark in the intent, overwritten with the
     * current position by each bookmark save, and zeroed when a track is selected.
     */
    private var mAudioStartTime = 0
    private var isForeGroundService: Boolean = false
    /**
     * Total of the local VIP listening map from AppUtil.sumVipListeningTime;
     * handleVipAudioDuration subtracts it from the user's remaining time converted to
     * milliseconds.
     */
    private var mSumLocalListeningTime = 0

    /**
     * mAudios backs the player's current sources. mTempAudios is the wider list, which load-more
     * and update events grow; it is copied from mAudios only while it is empty.
     */
    val mAudios: MutableList<Audio>
    val mTempAudios: ArrayList<Audio>
    private var mAudioPlayerNetworkHelper: AudioPlayerNetworkHelper? = null
    /**
     * Main-looper handler for all periodic runnables; onDestroy sets it to null, and the loops
     * check for null before reposting.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())
    private val mUpdateProgressAction = Runnable {
        updatePlayStatus()
    }
    /**
     * Index chosen for random play, or -1 when none is pending.
     */
    private var mRandomPosition = -1
    /**
     * Normal listening durations keyed by parsed audio id, persisted through
     * PrefsHelper.saveStorageAudioDuration and cleared after a successful send.
     */
    private var mListeningTimeDataHashMap: HashMap<Int, AudioListening> = HashMap()
    /**
     * One-shot timer started by saveVipAudioDuration; when it finishes it sends the VIP listening
     * time.
     */
    private var mIsStartSendingListeningTimemer: CountDownTimer? = null
    /**
     * VIP listening durations keyed by parsed audio id, persisted on each local save and reloaded
     * on UserInfoChangedEvent.
     */
    var mVipListeningTimeHashMap: HashMap<Int, AudioListening> = HashMap()
    /**
     * When true and the saved repeat mode is REPEAT_MODE_ALL, handleTracksChanged replaces the
     * next track with a random one.
     */
    private var mNeedRandomTrack = false
    /**
     * Set by pausePlayer after an error or at the end of the list; handlePlayPauseAction then
     * retries the source before playing, and handleTracksChanged keeps the listening counter when
     * it clears the flag.
     */
    private var mNeedToPreparePlayAudio = false
    /**
     * True when mTempAudios holds a newer list than the built sources; the next track change, end
     * of track or edge navigation rebuilds the sources from mTempAudios.
     */
    var mIsAudiosUpdated = false
    private var isAudiosUpdatedByLoadMore = false
    private val mNeedChangeTrackRunnable = Runnable { setNeedChangeTrack() }
    /**
     * Each run saves the runtime bookmark, and that save posts this runnable again, which forms
     * the 2-second loop.
     */
    private val mBookmarkRunnable = Runnable {
        saveLocalRuntimeBookmarkDataToLocal(true)
    }

    /**
     * Update listening duration for Vip
     */
    private val mUpdateVipListeningDurationRunnable = Runnable {
        updateVipListeningTime()
    }

    private val mCreateCurrentBookmarkRunnable = Runnable {
        createCurrentPlayingBookmark()
    }

    /**
     * Listening time
     */
    private val mListeningDurationRunnable = Runnable {
        saveListeningDurationToLocal(false)
    }
    /**
     * Singleton listening counter; its listener is set in initListeningCounter and fed from
     * updatePlayStatus.
     */
    private var mListeningCounter: AudioListeningCounter? = null
    /**
     * Sleep timer started by StartTimerEvent; when it finishes, playback pauses.
     */
    private var mTimer: CountDownTimer? = null

    /**
     * Notification large image
     */
    private var mUrl = ""
    /**
     * Both lists are created empty here, so the fields are non-null before any intent arrives.
     */
    init {
        mAudios = mutableListOf()
        mTempAudios = arrayListOf()
    }

    /**
     * Clears the foreground flag and records the player app id through
     * AppUtil.saveAudioPlayerAppId.
     */
    override fun onCreate() {
        super.onCreate()

        isForeGroundService = false
        AppUtil.saveAudioPlayerAppId()
    }

    /**
     * Each start intent runs doForegroundThings, which rebuilds the whole player. START_NOT_STICKY
     * means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.let { doForegroundThings(it) }
        return START_NOT_STICKY
    }

    /**
     * Rebuilds the sources at mAudioStartTime seconds, which the bookmark loop keeps within about
     * 2 s of the real position.
     */
    private fun changeQuality() {
        initPlayerSource(false, mAudioStartTime.toLong())
    }

    private fun clearAlarm() {
        if (mTimer != null) {
            mTimer!!.cancel()
        }
    }

    /**
     * Cancels the sleep timer, stops the service and removes its notification. Any exception is
     * swallowed, so callers can use it in any state.
     */
    private fun clearService() {
        try {
            clearAlarm()
            isForeGroundService = false
            stopSelf()
            stopForeground(true)
        } catch (t: Throwable) {
        }
    }

    /**
     * Runs 300 ms after a track change when onTracksChanged posts it. It needs a logged-in user,
     * the manager's consent, a player window inside mAudios and a non-empty playlistId. The time
     * sent is 0 unless lastAudioFromType is 6 or 8, in which case mAudioStartTime is used.
     */
    private fun createCurrentPlayingBookmark() {
        if (PrefsHelper.isLoggedIn() && mAudioPlayControlManager!!.canCreateCurrentBookmark()
                && mPlayer != null && mPlayer!!.currentWindowIndex >= 0 &&
                mPlayer!!.currentWindowIndex < mAudios.size) {
            val audio = mAudios[mPlayer!!.currentWindowIndex]
            if (audio != null && audio.playlistId.value.length > 0) {
                var mPrevAudioPlayingTime = 0
                if (mAudioPlayControlManager?.lastAudioFromType != null && (
                                mAudioPlayControlManager?.lastAudioFromType!! == 6
                                || mAudioPlayControlManager?.lastAudioFromType!! == 8)) {
                    mPrevAudioPlayingTime = mAudioStartTime
                }
                // A missing type is taken from the playlist, because isVoiz, isRSS and
                // isListenNotes below decide which request is sent.
                if (audio.type.isNullOrEmpty()) {
                    audio.type = audio.playlist?.type.value
                }
                when {
                    audio.isVoiz -> mAudioPlayerNetworkHelper
                            ?.sendPlayingBookmark(CreatePlaylistBookmarkInput(CommonUtil.parseInt(audio.playlistId),
                                    CommonUtil.parseInt(audio.id),
                                    mPrevAudioPlayingTime))
                    audio.isRSS -> mAudioPlayerNetworkHelper
                            ?.sendTrackingPlaylistRSS(CreatePlaylistBookmarkInput(CommonUtil.parseInt(audio.playlistId),
                                    CommonUtil.parseInt(audio.id),
                                    mPrevAudioPlayingTime))
                    audio.isListenNotes -> mAudioPlayerNetworkHelper
                            ?.sendPlayingListenNotesBookmark(CreateListenNotesBookmarkInput(
                                    audio.playlistId,
                                    episodeId = audio.id,
                                    time = mPrevAudioPlayingTime))
                }
            }
        }
    }

    /**
     * The description adapter reads mAudios[mCurrentPosition], so the notification text follows
     * mCurrentPosition and is refreshed by savePosition's invalidate call.
     */
    private fun createNotification() {
        mPlayerNotificationManager = AppUtil.createPlayerNotificationManager(this,
                object : CustomMediaDescriptionAdapter {
                    override fun getCurrentContentText(player: Player): String {
                        val audio = mAudios[mCurrentPosition]
                        return audio?.description.value
                    }

                    override fun getCurrentContentTitle(player: Player): String {
                        val audio = mAudios[mCurrentPosition]
                        return audio?.name.value
                    }

                    override fun getCurrentLargeIcon(player: Player,
                                                     callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                        // The callback is cached so setUpLargeForNotification can push new artwork
                        // later without waiting for the notification to ask again.
                        mCallback = callback
                        var bitmap: Bitmap? = null
                        if (mUrl.isNotEmpty()) {
                            GlideUtil.loadToDrawable(this@AudioPlayerService, mUrl) {
                                if (it != null) {
                                    bitmap = it
                                    callback.onBitmap(it)
                                }
                            }
                        }
                        // Returns a bitmap only if GlideUtil delivered one before returning;
                        // otherwise it returns null and the image reaches the notification through
                        // callback.onBitmap.
                        return bitmap
                    }

                }
                ,
                { _, _ ->
                    setForeGroundService(true)
                },
                { _, _ -> }
        )
        mPlayerNotificationManager?.setPlayer(mPlayer)
    }

    /**
     * On API 26 and above a notification channel must exist before startForeground can post to
     * "playback_channel"; creating one with an existing id again is harmless.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                    "playback_channel",
                    "Player Notification Channel", NotificationManager.IMPORTANCE_LOW)
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Reads the previous track from PrefsHelper.getLastAudio, which saveAudioData overwrites. In
     * onTracksChanged this call comes before handleTracksChanged for that reason. A time of 0 or a
     * refusal from canCreatePreviousBookmark skips it, and the bookmark is sent as a bus event
     * rather than directly.
     */
    fun createPreviousPlayingBookmark(mPrevAudioPlayingTime: Int) {
        mAudioPlayControlManager?.let {
            if (it.canCreatePreviousBookmark(mPrevAudioPlayingTime) && mPrevAudioPlayingTime != 0) {
                val prevAudio = PrefsHelper.getLastAudio()
                if (prevAudio != null && prevAudio.playlist != null) {
                    if (prevAudio.type.isNullOrEmpty()) {
                        prevAudio.type = prevAudio.playlist?.type.value
                    }
                    when {
                        prevAudio.isVoiz -> App.getInstance().bus().send(Events.CreateBookMarkEvent(
                                AppUtil.getBookmarkInput(mPrevAudioPlayingTime,
                                        CommonUtil.parseInt(prevAudio.id), CommonUtil.parseInt(prevAudio.playlist?.id),
                                        mAudioPlayControlManager?.isPlayFromPlaylistModel == true)))
                        prevAudio.isRSS -> App.getInstance().bus().send(CreateBookMarkRSSEvent(
                                AppUtil.getBookmarkInput(mPrevAudioPlayingTime,
                                        CommonUtil.parseInt(prevAudio.id), CommonUtil.parseInt(prevAudio.playlist?.id),
                                        mAudioPlayControlManager?.isPlayFromPlaylistModel == true)))
                        prevAudio.isListenNotes -> App.getInstance()
                                .bus().send(Events.CreateListenNotesBookMarkEvent(AppUtil.getListenNotesBookmarkInput(
                                mPrevAudioPlayingTime,
                                prevAudio,
                                prevAudio.playlist!!)))
                    }
                }
            }
        }
    }

    /**
     * Order matters. The channel must exist before startForeground, and the old network helper's
     * disposables are cleared before it is replaced, so the previous bus subscription stops before
     * handlePlayServiceData subscribes again. Audio focus is requested last, after the player is
     * set up.
     */
    private fun doForegroundThings(intent: Intent) {
        createNotificationChannel()
        val notification = NotificationCompat.Builder(this@AudioPlayerService, "playback_channel")
                .setSmallIcon(R.drawable.exo_notification_small_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.com_facebook_loading))
                .build()
        // Notification id 1 is the same id that releasePlayer cancels.
        startForeground(1, notification)

        // Stop radio service if user has just been playing radio
        App.getInstance().bus().send(Events.StopRadioServiceEvent())
        PrefsHelper.clearPlayingRadio()

        mAudioPlayControlManager = AudioPlayControlManager.getInstance()
        mAudioPlayerNetworkHelper?.clearCompositeDisposable()
        mAudioPlayerNetworkHelper = AudioPlayerNetworkHelper(application)

        mIsPlayNewAudio = true
        mIsLoggedIn = PrefsHelper.isLoggedIn()
        mCurrentUser = PrefsHelper.currentUser()

        AppUtil.saveAudioPlayerAppId()
        handlePlayServiceData(intent)
        listenUpdatePlaylistEvent()

        /**
         * Firebase
         */
        if (PrefsHelper.isLoggedIn() && !TextUtils.isEmpty(PrefsHelper.currentUserId())) {
            val firebaseManager = FirebaseManager.getInstance(PrefsHelper.currentUserId(),
                    null, this@AudioPlayerService)
            firebaseManager?.addTokenListeners()
        }
        mAudioPlayControlManager?.requestAudioFocus(this, this)
    }

    /**
     * Transient loss, including ducking, pauses playback and remembers whether it was playing.
     * Gain resumes only if that flag is set. Permanent loss pauses playback and clears the flag,
     * so a later gain does not resume.
     */
    private fun handleAudioFocusChange(focusChange: Int) {
        if (mPlayer != null) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Handle the gain of audio focus
                    // Resume audio playback
                    if (mAudioPlayControlManager != null && mAudioPlayControlManager!!.mResumeOnFocusGain) {
                        mAudioPlayControlManager!!.mResumeOnFocusGain = false
                        if (mPlayer == null)
                            return
                        mPlayer!!.playWhenReady = true
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // Handle the audio focus loss
                    // Pause audio playback
                    if (mAudioPlayControlManager != null) {
                        mAudioPlayControlManager!!.mResumeOnFocusGain = false
                    }
                    if (mPlayer == null)
                        return
                    mPlayer!!.playWhenReady = false
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // Handle the temporary audio focus loss
                    // Pause audio playback
                    if (mAudioPlayControlManager != null) {
                        mAudioPlayControlManager!!.mResumeOnFocusGain = mPlayer?.isPlaying.value
                    }
                    if (mPlayer == null)
                        return
                    mPlayer!!.playWhenReady = false
                }
            }
        }
    }

    /**
     * Action codes come from AudioViewEvent. The notification's rewind and fast-forward buttons
     * also arrive here as 5 and 4.
     */
    private fun handleAudioViewEvent(action: Int) {
        when (action) {
            // play / pause
            0 -> handlePlayPauseAction()
            // stop
            1 -> mPlayer!!.stop()
            // forward 15s
            4 -> {
                var id = 0
                if (isGetAudio() && mAudios[mCurrentPosition] != null) {
                    id = CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id)
                }
                pushAnalyticEvent(R.string.Engagement_Play_Second, AnalyticsBundleBuilder
                        .buildEngagementPlaySecondBundle(id, "FORWARD"))
                // Clamped to the duration: at 50 s in a 60 s track, +15 s would be 65 s, so the
                // seek goes to 60 s.
                mPlayer!!.seekTo(
                        if (mPlayer!!.contentPosition + 15 * 1000 < mPlayer!!.duration)
                            mPlayer!!.contentPosition + 15 * 1000 else mPlayer!!.duration)
            }
            // backward 15s
            5 -> {
                var id = 0
                if (isGetAudio() && mAudios[mCurrentPosition] != null) {
                    id = CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id)
                }
                pushAnalyticEvent(R.string.Engagement_Play_Second, AnalyticsBundleBuilder
                        .buildEngagementPlaySecondBundle(id, "BACKWARD"))
                // Clamped at zero: at 10 s, -15 s gives -5 s, so the seek goes to 0.
                mPlayer!!.seekTo(
                        if (mPlayer!!.contentPosition - 15 * 1000 > 0)
                            mPlayer!!.contentPosition - 15 * 1000 else 0)
            }
            // close service
            6 -> clearService()
            else -> {
            }
        }
    }

    /**
     * Switches to a new list and restarts from the beginning of currentPosition. Random state is
     * reset, and mSkipHandleRepeatMode stops the rebuild's own track change from choosing a random
     * track. A null or empty list is ignored.
     */
    fun handleAudiosUpdate(audios: List<Audio>?, currentPosition: Int) {
        if (audios != null && !audios.isEmpty()) {
            mSkipHandleRepeatMode = true
            mNeedRandomTrack = false
            mRandomPosition = -1
            mIsAudiosUpdated = false
            initPlayData(currentPosition, audios)
            initPlayerSource(true, 0L)

            /**
             * Update List to SharedPreferences
             */
            AudioSharf().mAudios = Gson().toJson(mAudios)
            AudioSharf().mCurrentPos = mCurrentPosition
        }
    }

    /**
     * Subscribes to the whole bus into the network helper's composite disposable. Clearing that
     * disposable, as doForegroundThings and initPlayerSource do, ends the subscription, and
     * initPlayerSource then subscribes again. Each event runs through a chain of type checks in
     * one try block; a throwing branch skips the later checks for that event, but the subscription
     * stays alive.
     */
    private fun handleBusEvents() {
        if (mAudioPlayerNetworkHelper != null && mAudioPlayerNetworkHelper!!.disposable != null) {
            mAudioPlayerNetworkHelper!!.disposable!!.add(App.getInstance()
                    .bus()
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ o ->
                        try {
                        if (o is Events.AudioViewEvent) {
                            handleAudioViewEvent(o.action)
                        }

                        if (o is Events.AudioSeekEvent) {
                            mPlayer?.seekTo(o.position.toLong())
                        }

                        if (o is Events.AudioRepeatModeEvent) {
                            setUpRepeatMode()
                        }

                        if (o is Events.AudioSpeedModeEvent) {
                            setUpSpeedMode()
                        }

                        if (o is Events.AudioQualityEvent) {
                            changeQuality()
                        }

                        if (o is NotificationAudioPlayImage) {
                            setUpLargeForNotification(o.url, o.des)
                        }

                        // When the target is past the timeline or the three lists differ in size,
                        // file URLs are first copied from mAudios into mTempAudios by
                        // saveAudioFile, then the seek happens. Otherwise the seek happens at
                        // once. Both paths zero the start time and mark a new audio, so bookmarks
                        // and listening time run on the next track change.
                        if (o is Events.AudioSelectEvent) {
                            if (o.position >= mPlayer!!.currentTimeline.windowCount
                                    || mAudios.size != mTempAudios.size
                                    || mediaSources.size != mAudios.size) {
                                saveAudioFile {
                                    mIsPlayNewAudio = true
                                    mAudioStartTime = 0
                                    mPlayer?.playWhenReady = true
                                    mPlayer?.seekToDefaultPosition(o.position)
                                    mNeedRandomTrack = false
                                }
                            } else {
                                mIsPlayNewAudio = true
                                mAudioStartTime = 0
                                mPlayer?.playWhenReady = true
                                mPlayer?.seekToDefaultPosition(o.position)
                                mNeedRandomTrack = false
                            }
                        }

                        if (o is Events.StartTimerEvent) {
                            clearAlarm()
                            startAlarm(o.duration)
                        }

                        if (o is Events.CancelTimerEvent) {
                            clearAlarm()
                        }

                        // Blocked when the playlist consumes VIP time and the user has none left.
                        // An idle player gets its sources rebuilt from 0 s; a paused one goes
                        // through the normal play toggle.
                        if (o is Events.PlayAudioFromMainEvent) {
                            val audio = mAudios[mCurrentPosition]
                            AppUtil.findAudioPosition(audio?.id, mTempAudios) {
                            }
                            val lastAudio = Gson().fromJson(AudioSharf().mAudio, Audio::class.java)
                            if (AppUtil.canDecreaseVipListeningTimeFromAudio(mPlaylist, lastAudio)
                                    && mIsLoggedIn) {
                                val user = PrefsHelper.currentUser()
                                if (user?.isNotHaveVipPlayListeningTime.value) {
                                    return@subscribe
                                }
                            }
                            if (mPlayer?.playbackState == Player.STATE_IDLE) {
                                initPlayerSource(false, 0L)
                            } else if (!mPlayer?.playWhenReady!!) {
                                handlePlayPauseAction()
                            }
                        }

                        // Replaces mTempAudios and re-points mAudios through initPlayData without
                        // rebuilding sources. mIsAudiosUpdated then lets onTracksChanged or an
                        // edge navigation rebuild them.
                        if (o is Events.AudiosUpDateEvent) {
                            mIsAudiosUpdated = true
                            mTempAudios.clear()
                            mTempAudios.addAll(o.audios)
                            initPlayData(o.position, mTempAudios)
                            isAudiosUpdatedByLoadMore = true
                        }

                        if (o is Events.StopAudioServiceEvent) {
                            mHandler!!.removeCallbacks(mUpdateProgressAction)
                            clearService()
                        }

                        // Logs a fail event when the track is left before 3 minutes, keeps the
                        // leaving position for the previous bookmark, then rewinds and pauses.
                        if (o is Events.ChangeAudioEvent && isGetAudio()) {
                            trackAudioFailEvent(mPlayer!!.contentPosition, CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id))
                            sLastPlayerPosition = mPlayer!!.currentPosition
                            mIsPlayNewAudio = true
                            mPlayer?.seekTo(0)
                            mPlayer?.playWhenReady = false
                        }

                        // Only mTempAudios grows here; mAudios and the sources change later, when
                        // mIsAudiosUpdated is acted on.
                        if (o is Events.AudioLoadMoreEvent) {
                            mTempAudios.reset(o.audios)
                            AppUtil.savePlayingAudioIds(mTempAudios)
                            mIsAudiosUpdated = true
                            mAudioStartTime = 0
                            isAudiosUpdatedByLoadMore = true
                            saveLisAudioListening(o.audios.toCollection(ArrayList()))
                        }

                        if (o is Events.AudioDownloadCompleteEvent) {
                            val audioId = o.audioId.toString()
                            if (mCurrentPosition >= 0 && mCurrentPosition < mAudios.size) {
                                AppUtil.findAudioPosition(audioId, mAudios as ArrayList<Audio>) {
                                }
                            }
                        }

                        // When the promotion changes and the user was free before or is free now,
                        // the saved quality is reset to an empty string. The VIP map and its total
                        // are reloaded from preferences.
                        if (o is Events.UserInfoChangedEvent) {
                            if (mCurrentUser?.promotion != PrefsHelper.currentUser()?.promotion) {
                                if (mCurrentUser?.isFree.value) {
                                    PrefsHelper.saveQuality("")
                                } else if (PrefsHelper.currentUser()?.isFree.value) {
                                    PrefsHelper.saveQuality("")
                                }
                            }
                            mCurrentUser = PrefsHelper.currentUser()
                            mVipListeningTimeHashMap = PrefsHelper.getVipAudioDurationMap()
                            mSumLocalListeningTime = AppUtil.sumVipListeningTime(mVipListeningTimeHashMap)
                        }

                        // Marks the player as stopped and bookmarks the current position in
                        // seconds before the service shuts down for radio.
                        if (o is Events.StopAudioServiceByRadioEvent) {
                            PrefsHelper.savePlayerStopped(true)
                            createPreviousPlayingBookmark(TimeUnit.MILLISECONDS.toSeconds(mPlayer!!.currentPosition).toInt())
                            mHandler!!.removeCallbacks(mUpdateProgressAction)
                            clearService()
                        }

                        if (o is Events.ChangeQualityAudioEvent) {
                            handleQualityChange()
                        }
                        } catch (t: Throwable) {
                        }
                    }, { }))
        }
    }

    /**
     * Handles notification seek, next and previous. With a pending list and an unset target window
     * at either edge, it rebuilds from mTempAudios: at the last item, index 9 of 10 gives (9 + 1)
     * % 10 = 0. At the first item it moves to index - 1, but only when that index is above 1.
     * Exceptions, such as an index outside mAudios, are caught and the request is dropped.
     */
    private fun handleNextForwardAudio(currentWindowIndex: Int, positionMs: Long, exoPlayer: Player) {
        try {
            if (positionMs < 0 && mIsAudiosUpdated && isGetAudio()) {
                if (mCurrentPosition == 0 && currentWindowIndex == C.INDEX_UNSET) {
                    val index = AppUtil.getAudioPosition(CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id),
                            mTempAudios)
                    if (index > 1) {
                        handleAudiosUpdate(mTempAudios, index - 1)
                    }
                } else if (mCurrentPosition == mAudios.size - 1 && currentWindowIndex == C.INDEX_UNSET) {
                    val index = AppUtil.getAudioPosition(CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id),
                            mTempAudios)
                    handleAudiosUpdate(mTempAudios, (index + 1) % mTempAudios.size)
                }
            }
            mNeedRandomTrack = false
            // Offline, a target whose audioLink lies under filesDir is a local file, so the list
            // is rebuilt at that index and played; any other target gets a plain seek.
            if (CommonUtil.isNetworkConnected(this)) {
                exoPlayer.seekTo(currentWindowIndex, positionMs)
            } else {
                val audio = mAudios[currentWindowIndex]
                if (audio != null && !audio.audioLink.isNullOrEmpty()) {
                    if (audio.audioLink!!.contains(filesDir.toString())) {
                        handleAudiosUpdate(ArrayList(mAudios), currentWindowIndex)
                        mPlayer!!.setPlayWhenReady(true)
                        mIsAudiosUpdated = false
                    } else {
                        exoPlayer.seekTo(currentWindowIndex, positionMs)
                    }
                } else {
                    exoPlayer.seekTo(currentWindowIndex, positionMs)
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Cancels the free-time timer. When the user is null, or is free without telecom VIP or VIP
     * listening time, it reports the current audio as out of VIP time and stops the service.
     */
    fun handlePauseFreeTime() {
        mTimerFreeRest?.cancel()
        val user = PrefsHelper.currentUser()
        if (user == null || (
                        user.isFree && !user.isVipTelecom && !user.isHasVipListeningTime)) {
            val audio = mAudios[mCurrentPosition]
            App.getInstance().bus().send(Events.VipListeningTimeEndEvent(audio ?: Audio()))
            App.getInstance().bus().send(Events.StopAudioServiceEvent())
        }
    }

    /**
     * mIsStopAudioByUser records that the user paused. Focus is requested only when resuming.
     * Offline play skips the VIP and network checks. After pausePlayer has set
     * mNeedToPreparePlayAudio, a play with no network shows a toast and changes nothing, while a
     * play with the network back retries the source before playing.
     */
    private fun handlePlayPauseAction() {
        val exoPlayer = mPlayer ?: return
        AudioSharf().mIsStopAudioByUser = exoPlayer.playWhenReady
        mIsUserActionPlay = !exoPlayer.playWhenReady
        mAudioPlayControlManager?.mResumeOnFocusGain = false
        if (!exoPlayer.playWhenReady) {
            mAudioPlayControlManager?.requestAudioFocus(this@AudioPlayerService,
                    this@AudioPlayerService)
        }

        if (mAudioPlayControlManager?.isPlayOffline != true) {

            val audio = if (isGetAudio()) mAudios[mCurrentPosition] else null

            if (audio != null && mIsLoggedIn
                    && AppUtil.canDecreaseVipListeningTimeFromAudio(mPlaylist, audio)) {
                val user = PrefsHelper.currentUser()
                if (user?.isNotHaveVipPlayListeningTime.value) {
                    exoPlayer.playWhenReady = false
                    return
                }
            }
            /**
             * Handle if player was paused when network was error.
             */
            if (mNeedToPreparePlayAudio) {
                if (!CommonUtil.isNetworkConnected(this)) {
                    Toast.makeText(this, getString(R.string.notify_network_error), Toast.LENGTH_SHORT)
                            .show()
                    return
                } else if (!exoPlayer.playWhenReady) {
                    exoPlayer.retry()
                    exoPlayer.playWhenReady = true
                    return
                }
            }
        }
        exoPlayer.playWhenReady = !exoPlayer.playWhenReady
    }

    /**
     * Order matters: initPlayData fills the lists before handleBusEvents subscribes and before
     * setUpPlayer builds the sources. ServerEventReadyEvent reports readiness with the uuid from
     * the bundle, and uuid must be non-null. The listening counter is set up whenever the intent
     * has extras, even without audio data.
     */
    private fun handlePlayServiceData(intent: Intent) {
        intent.extras?.let {
            val audioData = it.getParcelable<AudioPlayData>("KEY_BUNDLE_AUDIO_DATA")
            // Missing from the bundle, this flag defaults to true.
            mReverse = it.getBoolean("KEY_BUNDLE_REVERSE", true)
            audioData?.let {
                mAudioStartTime = it.audioBookmarkTime

                if (it.mPlaylist != null) {
                    mPlaylist = it.mPlaylist
                }
                AudioSharf().mPlaylist = Gson().toJson(it.mPlaylist)
                initPlayData(it.currentPosition,
                        it.audios)

                if (!isAudiosUpdatedByLoadMore) {
                    AudioSharf().mAudios = Gson().toJson(it.audios)
                }

                AudioSharf().mCurrentPos = it.currentPosition
                AudioSharf().mBookmarkTime = it.audioBookmarkTime

                handleBusEvents()
                App.getInstance().bus().send(Events.ServerEventReadyEvent(it.uuid!!))

                setUpPlayer()
                intentService = intent
            }

            initListeningCounter()
        }
    }

    /**
     * Attaches the single player listener. setUpPlayer calls this once for each new player.
     */
    private fun handlePlayerEvents() {
        if (mPlayer != null) {
            mPlayer!!.addListener(object : PlayerEventListener {

                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                    if (isGetAudio()) {
                        AudioSharf().mIsStopAudioByUser = false
                        val audio = mAudios[mCurrentPosition]
                        App.getInstance().bus().send(NotificationAudioPlayImage(audio?.imageUrl, audio?.description))

                        // Runs once for each new audio. The previous bookmark uses
                        // sLastPlayerPosition. preAudioID and preUserID both hold playlist ids, so
                        // the current bookmark is posted only when the playlist changes.
                        if (mIsPlayNewAudio) {
                            if (mIsLoggedIn) {
                                val preAudioID = PrefsHelper.getLastAudio()?.playlist?.id
                                var preUserID = audio?.playlist?.id
                                createPreviousPlayingBookmark(TimeUnit.MILLISECONDS.toSeconds(sLastPlayerPosition).toInt())
                                if (preAudioID !=preUserID) {
                                    mHandler?.postDelayed(mCreateCurrentBookmarkRunnable, 300)
                                }
                                val user = PrefsHelper.currentUser()
                                // Either the new audio consumes VIP time, or unsent VIP time is
                                // stored. The pending 120-second send is cancelled and the stored
                                // VIP time is sent now.
                                if ((user?.isCanPlayWithVipListeningTime.value && AppUtil.canDecreaseVipListeningTimeFromAudio(mPlaylist, audio)) || PrefsHelper.getVipAudioDurationMap().isNotEmpty()) {
                                    mIsStartSendingListeningTime = false
                                    mIsStartSendingListeningTimemer?.cancel()
                                    mIsStartSendingListeningTimemer = null
                                    sendCreateVipListeningTime()
                                }
                                sendNormalListeningTime()
                            }
                            sLastPlayerPosition = 0
                            mIsPlayNewAudio = false
                        }

                        mAudioPlayControlManager!!.savePlaylistAudios2Bookmark(audio!!)

                        // With a pending list, playback moves to the item after the current one in
                        // mTempAudios: index 4 of 10 rebuilds at 5. Otherwise normal repeat
                        // handling runs.
                        if (mIsAudiosUpdated) {
                            val index = AppUtil.getAudioPosition(CommonUtil.parseInt(audio.id), mTempAudios)
                            handleAudiosUpdate(mTempAudios, (index + 1) % mTempAudios.size)
                            mIsAudiosUpdated = false
                        } else {
                            handleTracksChanged()
                        }

                        if (mQuality != CommonUtil.getQuality(this@AudioPlayerService)) {
                            handleQualityChange()
                        }
                    }
                }

                // On STATE_ENDED with a pending list, it moves to the next mTempAudios item unless
                // the current one is the last. A completion analytics event is logged in both
                // cases.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED && isGetAudio()) {
                        if (mIsAudiosUpdated) {
                            val index = AppUtil.getAudioPosition(CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id), mTempAudios)
                            if (index != mTempAudios.size - 1) {
                                handleAudiosUpdate(mTempAudios, (index + 1) % mTempAudios.size)
                                mIsAudiosUpdated = false
                            }
                        }
                        pushAnalyticEvent(R.string.Audio_Perfect, AnalyticsBundleBuilder.buildAudioPerfectBundle(CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id)))
                    }

                    if (!playWhenReady) {
                        // Stores the paused position in seconds, or 0 while playing, under
                        // AUDIO_LAST_DURATION_POSITION.
                        Prefs.getInstance().put("AUDIO_LAST_DURATION_POSITION", TimeUnit.MILLISECONDS.toSeconds(mPlayer!!.currentPosition).toInt())
                    } else {
                        Prefs.getInstance().put("AUDIO_LAST_DURATION_POSITION", 0)
                    }
                    if (playWhenReady) {
                        // Playing writes this device's token to Firebase; onTokenPlayingChange
                        // pauses when the value there becomes another token.
                        setTokenPlaying()
                    }
                    PrefsHelper.savePlayerIsWhenReady(playWhenReady)

                    updateLoadingStatus(playbackState)
                    updatePlayStatus()

                    // Each state change saves the bookmark at once and restarts the 2-second loop.
                    // The listening save passes true, so it only reschedules its 1-second loop
                    // without counting.
                    saveLocalRuntimeBookmarkDataToLocal(true)
                    saveListeningDurationToLocal(true)
                    updateVipListeningTime()
                    handleTimeFree()

                }

                // Moves the counter's start to the new position, so the jump itself is not counted
                // as listening time.
                override fun onSeekProcessed() {
                    mListeningCounter!!.setCountStartPosition(mPlayer!!.currentPosition)
                }

                // A data-source failure moves to the next item, or stays on the same one in
                // REPEAT_MODE_ONE, but only when that item is a local file under filesDir;
                // otherwise playback pauses. With 3 items and the current at index 2, (2 + 1) % 3
                // = 0.
                override fun onPlayerError(error: ExoPlaybackException) {
                    App.getInstance().bus().send(AudioPlayError())

                    if (error.cause is HttpDataSource.HttpDataSourceException) {
                        if (isGetAudio()) {
                            var index = AppUtil.getAudioPosition(CommonUtil.parseInt(mAudios[mCurrentPosition]!!.id), mAudios as ArrayList<Audio>)
                            if (mRepeatMode != Player.REPEAT_MODE_ONE) {
                                index = (index + 1) % mAudios.size
                            }
                            val audio = mAudios[index]
                            if (audio.audioLink != null && audio.audioLink?.contains(filesDir.toString()) == true) {
                                handleAudiosUpdate(ArrayList(mAudios), index)
                                mPlayer!!.setPlayWhenReady(true)
                                mIsAudiosUpdated = false
                            } else pausePlayer()
                        } else pausePlayer()

                    }

                    // In ExoPlayer InvalidResponseCodeException extends HttpDataSourceException,
                    // so a 400 reaches both blocks. If playback had started and a next window
                    // exists, it rewinds, pauses and points mCurrentPosition at the next window;
                    // otherwise it rebuilds the source.
                    if (error.cause is HttpDataSource.InvalidResponseCodeException) {
                        val httpError = error.cause as HttpDataSource.InvalidResponseCodeException
                        if (httpError.responseCode == 400) {
                            if (mPlayer != null && mPlayer!!.currentPosition > 0 && mPlayer!!.nextWindowIndex >= 0
                                    && mPlayer!!.nextWindowIndex < mAudios.size) {

                                mPlayer!!.seekTo(0)
                                mPlayer!!.playWhenReady = false

                                mCurrentPosition = mPlayer?.nextWindowIndex ?: 0
                                mPlayerNotificationManager?.invalidate()
                                saveAudioData()
                                sendTrackChangeEvent()

                                return
                            }
                            reInitSource()
                        }
                    }
                }
            })
        }
    }

    /**
     * Rebuilds at the current position in seconds with the newly chosen quality, which is passed
     * through to the media source builder.
     */
    private fun handleQualityChange() {
        mIsAudiosUpdated = false
        initPlayData(mCurrentPosition, mTempAudios)
        initPlayerSource(false, TimeUnit.MILLISECONDS.toSeconds(mPlayer?.currentPosition ?: 0L), CommonUtil.getQuality(this))
    }

    /**
     * isFree holds playlist.isVip() as written. During the global free-time window on such a
     * playlist, handlePauseFreeTime runs after the remaining free seconds, or at once when none
     * remain. Each call replaces the previous timer.
     */
    private fun handleTimeFree() {
        var isFree: Boolean
        if (mAudios[mCurrentPosition] != null) {
            isFree = mAudios[mCurrentPosition]?.playlist?.isVip().value
            val helper = AppUtilK
            if (helper.isFreeTime() && isFree) {
                var time = TimeUnit.MILLISECONDS.toSeconds(helper.getTimeFreeRest())
                if (time == 0L) handlePauseFreeTime()
                else {
                    mTimerFreeRest?.cancel()
                    mTimerFreeRest = object : CountDownTimer(time, TimeUnit.SECONDS) {
                        override fun onTick(tickValue: Long) {
                        }

                        override fun onFinish() {
                            handlePauseFreeTime()
                        }
                    }
                    mTimerFreeRest?.start()
                }
            }
        }
    }

    /**
     * The listening counter restarts for each new audio, except right after a pause caused by an
     * error. In the saved REPEAT_MODE_ALL mode, no change of window returns early without saving.
     * A pending random pick seeks to an index other than mCurrentPosition; that seek fires another
     * track change, which then saves.
     */
    private fun handleTracksChanged() {
        if (!mNeedToPreparePlayAudio) {
            mListeningCounter!!.initCountForNewAudio()
        } else {
            mNeedToPreparePlayAudio = false
        }

        if (mIsAnalyticsTracked) {
            mListeningCounter!!.isIncreasedOneSecond = true
        }
        if (!mSkipHandleRepeatMode) {
            when (mRepeatMode) {
                Player.REPEAT_MODE_OFF, Player.REPEAT_MODE_ONE -> savePosition()
                Player.REPEAT_MODE_ALL -> {
                    if (mPlayer != null && mCurrentPosition == mPlayer!!.currentWindowIndex) {
                        return
                    } else if (mNeedRandomTrack && !(mPlayer != null && mRandomPosition == mPlayer!!.currentWindowIndex)) {
                        mRandomPosition = CommonUtil.getRandomExceptNumber(mAudios.size, mCurrentPosition)
                        if (mPlayer != null && mRandomPosition == mPlayer!!.currentWindowIndex) {
                            savePosition()
                            saveAudioData()
                            sendTrackChangeEvent()
                            return
                        }
                        mPlayer!!.seekToDefaultPosition(mRandomPosition)
                        return
                    } else {
                        savePosition()
                        // Random play is re-enabled only after SHUFFLE_DELAY_TIME_MILLS, so the
                        // track that was picked at random plays through first.
                        mHandler!!.postDelayed(mNeedChangeTrackRunnable, SHUFFLE_DELAY_TIME_MILLS.toLong())
                    }
                }
                // shuffle
                3 -> savePosition()
                else -> {
                }
            }
        } else {
            // Consumes the one-time skip set by a source rebuild.
            mSkipHandleRepeatMode = false
        }
        // Must follow the repeat handling, so the saved audio and the TrackChangeEvent use the
        // updated mCurrentPosition.
        saveAudioData()
        sendTrackChangeEvent()
    }

    /**
     * Persists the VIP map, then checks remaining time. Example: 60 remaining seconds become 60000
     * ms; with 61000 counted locally the result is -1000, so playback pauses and
     * VipListeningTimeEndEvent is sent. Users without VIP time are stopped only when the player is
     * READY. When nothing ends, it returns without sending.
     */
    private fun handleVipAudioDuration() {
        PrefsHelper.saveVipAudioDurationMap(mVipListeningTimeHashMap)
        if (mCurrentUser != null && mCurrentUser!!.isHasVipListeningTime) {
            mSumLocalListeningTime = AppUtil.sumVipListeningTime(mVipListeningTimeHashMap)
            if (TimeUnit.SECONDS.toMillis(mCurrentUser?.userResource?.remainingSeconds.value.toLong()) - mSumLocalListeningTime <= 0) {
                mPlayer!!.playWhenReady = false
                val audio = mAudios[mCurrentPosition]
                App.getInstance().bus().send(Events.VipListeningTimeEndEvent(audio ?: Audio()))
            } else {
                return
            }
        } else if (mPlayer!!.playbackState == Player.STATE_READY) {
            val audio = mAudios[mCurrentPosition]
            App.getInstance().bus().send(Events.VipListeningTimeEndEvent(audio ?: Audio()))
            mPlayer!!.playWhenReady = false
        } else {
            return
        }
        sendCreateVipListeningTime()
    }

    /**
     * The counter reports elapsed listening through onTimeDiff, which feeds the normal or VIP
     * maps. The first counted second triggers the once-only daily analytics.
     */
    private fun initListeningCounter() {
        mListeningCounter = AudioListeningCounter.getInstance()
        mListeningCounter?.setListener(object : AudioListeningCounter.AudioListeningCountListener {
            override fun onIncreaseListeningCount() {}

            override fun onIncreaseOneSecond() {
                if (!mIsAnalyticsTracked) {
                    trackDailyListenUser()
                    AppUtilK.logEventAF(getString(R.string.af_listen_daily), this@AudioPlayerService)
                    mIsAnalyticsTracked = true
                }
            }

            override fun onTimeDiff(timeDiff: Long) {
                saveRealTimeAudioDuration(timeDiff)
            }
        })
    }

    /**
     * Resets the re-init counter and clamps only positions past the end to 0: position 5 in a
     * 3-item list becomes 0. The list is replaced in mAudios, copied into mTempAudios only when
     * that list is empty, and persisted with the current item.
     */
    private fun initPlayData(currentPosition: Int, audios: List<Audio>) {
        mReInitSourceCount = 0
        mCurrentPosition = if (currentPosition > audios.size - 1) 0 else currentPosition
        mAudios.clear()
        mAudios.addAll(audios)

        if (mTempAudios.size == 0) {
            mTempAudios.clear()
            mTempAudios.addAll(audios)
        }

        AppUtil.savePlayingAudioIds(mAudios)

        AudioSharf().mCurrentPos = mCurrentPosition
        AudioSharf().mAudios = Gson().toJson(mAudios)
        AudioSharf().mAudio = Gson().toJson(mAudios[mCurrentPosition])
    }

    /**
     * Sources are built only after setAudioFile has resolved every file URL. A list switch starts
     * the current item at 0 and renews the bus subscription. Otherwise the seek uses
     * startTimeSeconds: 90 becomes 90000 ms. Loading status is sent before waiting unless isList
     * is true.
     */
    private fun initPlayerSource(isList: Boolean, startTimeSeconds: Long, quality: String = "") {
        if (!isList) updateLoadingStatus(Player.STATE_BUFFERING)
        setAudioFile {
            mSkipHandleRepeatMode = true
            mPlayer?.let { player ->
                mediaSources = AudioUtil.getConcatenatingMediaSource(this, mAudios, quality)
                player.setMediaSources(mediaSources)
                player.prepare()
                player.playWhenReady = true
                mIsUserActionPlay = true
                updateLoadingStatus(player.playbackState)
                if (isList) {
                    try {
                        player.seekTo(mCurrentPosition, 0L)
                        if (mAudioPlayerNetworkHelper != null) {
                            mAudioPlayerNetworkHelper!!.clearCompositeDisposable()
                            handleBusEvents()
                        }
                    } catch (ignored: Throwable) {
                    }

                } else {
                    player.seekTo(mCurrentPosition, TimeUnit.SECONDS.toMillis(startTimeSeconds))
                }
            }

        }
    }

    /**
     * True when mCurrentPosition indexes mAudios; most reads of the current audio go through this
     * check.
     */
    private fun isGetAudio(): Boolean {
        return mCurrentPosition >= 0 && mCurrentPosition < mAudios.size
    }

    /**
     * Keeps mPlaylist in step with playlist updates; the VIP checks in
     * AppUtil.canDecreaseVipListeningTimeFromAudio read it.
     */
    private fun listenUpdatePlaylistEvent() {
        RxEvent.listen(UpdatePlaylistEvent::class.java)
                .subscribe({ event ->
                    mPlaylist = event.playlist
                }, { })
    }

    /**
     * Pauses playback and stops the progress loop. The flag it sets makes the next play action
     * call retry before resuming.
     */
    private fun pausePlayer() {
        if (mPlayer != null) {
            mPlayer!!.playWhenReady = false
            if (mHandler != null) {
                mHandler!!.removeCallbacks(mUpdateProgressAction)
            }
            mNeedToPreparePlayAudio = true
        }
    }

    private fun pushAnalyticEvent(event: Int, bundle: Bundle) {
        AnalyticsTrackers.getInstance().sendEvent(event, bundle)
    }

    private var mReInitSourceCount = 0
    /**
     * The first two calls in a row rebuild the source at 0 and then seek to mAudioStartTime. The
     * third shows an error toast and resets the count, so the cycle can start over.
     */
    private fun reInitSource() {
        if (mReInitSourceCount < MAX_RE_INIT_SOURCE) {
            mReInitSourceCount++
            initPlayerSource(false, 0L)
            mPlayer!!.seekTo(mCurrentPosition, TimeUnit.SECONDS.toMillis(mAudioStartTime.toLong()))
        } else {
            mReInitSourceCount = 0
            saveAudioData()
            Toast.makeText(this@AudioPlayerService, getString(R.string.error_occur_please_try_again),
                    Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cancels notification 1 and detaches the session connector and notification manager before
     * the player is released, so neither holds a released player. Audio focus is given back last.
     */
    private fun releasePlayer() {
        val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getSystemService(NotificationManager::class.java)
        else (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        manager?.cancel(1)

        isForeGroundService = false
        mMediaSession?.release()
        mMediaSessionConnector?.setPlayer(null)
        mPlayerNotificationManager?.setPlayer(null)

        mPlayer?.release()
        mPlayer = null
        mAudioPlayControlManager?.releaseAudioFocus()
    }

    /**
     * PrefsHelper.saveLastAudio stores the track that createPreviousPlayingBookmark reads on the
     * next change, so it must run after that bookmark.
     */
    private fun saveAudioData() {
        if (isGetAudio()) {
            val audio = mAudios[mCurrentPosition]
            if (audio != null) {
                PrefsHelper.savePlayingAudio(audio)
                AudioSharf().mAudio = Gson().toJson(audio)
                AudioSharf().mCurrentPos = mCurrentPosition
            }
            PrefsHelper.saveLastAudio(audio)

            if (audio?.playlist != null) {
                PrefsHelper.savePlayingPlaylistId(audio.playlist?.id)
            }
        }
    }

    /**
     * Copies audioFileUrl by id from mAudios into mTempAudios, comparing every pair. onSuccess
     * runs when the loop reaches the last index, so it never runs for an empty mTempAudios.
     */
    private fun saveAudioFile(onSuccess: () -> Unit) {
        mTempAudios.forEachIndexed { i, _ ->
            mAudios.forEach { audio ->
                if (audio?.id == mTempAudios[i]?.id) {
                    mTempAudios[i]?.audioFileUrl = audio?.audioFileUrl
                }
            }
            if (i == (mTempAudios.size - 1)) {
                onSuccess()
            }
        }
    }

    /**
     * When the list has more than one item and the first has no playlist, the first item takes the
     * playlist of the first entry that has one, and the list is then persisted.
     */
    private fun saveLisAudioListening(audios: ArrayList<Audio>) {
        if (audios.size > 1 && audios.first().playlist == null) {
            audios.first().playlist = audios.firstOrNull { audio ->
                audio.playlist != null
            }?.playlist
        }

        AudioSharf().mAudios = Gson().toJson(audios)
    }

    /**
     * Called with true, it only restarts the 1-second loop. Called from the loop, it persists the
     * normal map while the current window is playing. It also runs the VIP limit check for
     * logged-in free, non-telecom users on VIP-consuming audio outside free time.
     */
    private fun saveListeningDurationToLocal(isPlayerStateChange: Boolean) {
        if (mHandler == null || mPlayer == null) {
            return
        }
        mHandler?.removeCallbacks(mListeningDurationRunnable)
        if (!isPlayerStateChange && mPlayer!!.playWhenReady && mCurrentPosition == mPlayer!!.currentWindowIndex && isGetAudio()) {
            PrefsHelper.saveStorageAudioDuration(mListeningTimeDataHashMap)

            val audio = mAudios[mCurrentPosition]
            /* Handle free and vip listening time */
            if (mIsLoggedIn) {
                if (!mCurrentUser?.isVipTelecom.value && mCurrentUser?.isFree.value && AppUtil.canDecreaseVipListeningTimeFromAudio(mPlaylist, audio) && !AppUtilK.isFreeTime()) {
                    handleVipAudioDuration()
                }
            }
        }
        mHandler?.postDelayed(mListeningDurationRunnable, LISTENING_DURATION_DELAY_TIME_MILLS.toLong())
    }

    /**
     * Always stores the position in seconds in AudioSharf and mAudioStartTime: 125400 ms becomes
     * 125. For logged-in users it writes a runtime bookmark by audio type and reposts itself after
     * 2 s. The loop continues only when the audio has a playlist.
     */
    private fun saveLocalRuntimeBookmarkDataToLocal(isBookMarked: Boolean) {
        if (mPlayer != null && isGetAudio()) {
            var durationSeconds: Int
            AudioSharf().mBookmarkTime = TimeUnit.MILLISECONDS.toSeconds(mPlayer!!.currentPosition).toInt()
            mAudioStartTime = TimeUnit.MILLISECONDS.toSeconds(mPlayer!!.currentPosition).toInt()

            /**
             * Save the bookmark to runtime.
             */
            if (mIsLoggedIn) {
                durationSeconds = TimeUnit.MILLISECONDS.toSeconds(mPlayer!!.currentPosition).toInt()
                mHandler!!.removeCallbacks(mBookmarkRunnable)
                val audio = mAudios[mCurrentPosition] ?: return
                if (audio.playlist != null) {
                    if (audio.type.isNullOrEmpty()) {
                        audio.type = audio.playlist?.type.value
                    }
                    when {
                        audio.isVoiz -> AppUtil.saveRuntimeBookmark(
                                AppUtil.getBookmarkInput(durationSeconds, CommonUtil.parseInt(audio.id),
                                        CommonUtil.parseInt(audio.playlist?.id),
                                        mAudioPlayControlManager!!.isPlayFromPlaylistModel).apply {
                                    bookmarked = isBookMarked
                                })
                        audio.isRSS -> PrefsHelper.saveLRuntimeBookmarkRSS(
                                AppUtil.getBookmarkInput(durationSeconds, CommonUtil.parseInt(audio.id),
                                        CommonUtil.parseInt(audio.playlist?.id),
                                        mAudioPlayControlManager!!.isPlayFromPlaylistModel).apply {
                                    bookmarked = isBookMarked
                                })
                        audio.isListenNotes -> AppUtil.saveListenNotesRuntimeBookmark(
                                AppUtil.getListenNotesBookmarkInput(durationSeconds, audio,
                                        audio.playlist!!).apply {
                                    bookmarked = isBookMarked
                                })
                    }
                    mHandler!!.postDelayed(mBookmarkRunnable, BOOKMARK_DELAY_TIME_MILLS.toLong())
                }
            }
        }
    }

    /**
     * On the first diff for an audio the entry is created with duration 0 and the current
     * timestamp, and later diffs are added to it. The whole map is persisted after every diff.
     */
    private fun saveNormalAudioDuration(timeDiff: Long, audio: Audio) {
        var audioDuration: AudioListening? = null
        if (mListeningTimeDataHashMap[CommonUtil.parseInt(audio.id)] != null) {
            audioDuration = mListeningTimeDataHashMap[CommonUtil.parseInt(audio.id)]
            audioDuration?.let {
                it.durationListening += timeDiff.toInt()
                it.type = audio.type ?: audio.playlist?.type
                mListeningTimeDataHashMap[CommonUtil.parseInt(audio.id)] = it
            }
        } else {
            audioDuration = AudioListening(audio.id.value, 0,
                    DateHelper.dateToString(DateHelper.getToday(), "yyyy-MM-dd HH:mm:ss"),
                    type = audio.type ?: audio.playlist?.type)
            mListeningTimeDataHashMap[CommonUtil.parseInt(audio.id)] = audioDuration
        }

        PrefsHelper.saveStorageAudioDuration(mListeningTimeDataHashMap)
    }

    /**
     * Syncs mCurrentPosition to the player window and refreshes the notification text; requires
     * both mPlayer and the notification manager.
     */
    private fun savePosition() {
        mCurrentPosition = mPlayer!!.currentWindowIndex
        mPlayerNotificationManager!!.invalidate()
    }

    /**
     * Counts only while playing and while the player window matches mCurrentPosition.
     * isListenNotes audio is never counted. VIP-consuming audio outside free time goes to the VIP
     * map; everything else goes to the normal map.
     */
    private fun saveRealTimeAudioDuration(timeDiff: Long) {
        if (mPlayer?.playWhenReady == true && (mPlayer != null && mCurrentPosition == mPlayer!!.currentWindowIndex) && isGetAudio()) {
            val audio = mAudios[mCurrentPosition] ?: return
            if (audio.isListenNotes) return
            if (mIsLoggedIn && PrefsHelper.currentUser()?.isCanPlayWithVipListeningTime.value && AppUtil.canDecreaseVipListeningTimeFromAudio(mPlaylist, audio) && !AppUtilK.isFreeTime()) {
                saveVipAudioDuration(timeDiff, audio)
            } else {
                saveNormalAudioDuration(timeDiff, audio)
            }
        }
    }

    /**
     * Adds to the VIP map like the normal path, but without the type. The send timer starts only
     * when none is running; the flag is cleared in the send callbacks and when a new audio starts.
     */
    private fun saveVipAudioDuration(timeDiff: Long, audio: Audio) {
        var audioDuration: AudioListening? = null
        if (mVipListeningTimeHashMap[CommonUtil.parseInt(audio.id)] != null) {
            audioDuration = mVipListeningTimeHashMap[CommonUtil.parseInt(audio.id)]
            audioDuration?.let {
                it.durationListening += timeDiff.toInt()
                mVipListeningTimeHashMap[CommonUtil.parseInt(audio.id)] = it
            }
        } else {
            audioDuration = AudioListening(audio.id.value, 0,
                    DateHelper.dateToString(DateHelper.getToday(), "yyyy-MM-dd HH:mm:ss"))
            mVipListeningTimeHashMap[CommonUtil.parseInt(audio.id)] = audioDuration
        }
        if (!mIsStartSendingListeningTime) {
            mIsStartSendingListeningTimemer?.cancel()
            mIsStartSendingListeningTimemer = null
            // The timer is built from 120 and TimeUnit.SECONDS, and its onFinish sends the VIP
            // listening time.
            mIsStartSendingListeningTimemer = object : CountDownTimer(120L, TimeUnit.SECONDS) {
                override fun onTick(tickValue: Long) {
                }

                override fun onFinish() {
                    sendCreateVipListeningTime()
                }
            }
            mIsStartSendingListeningTimemer!!.start()
            mIsStartSendingListeningTime = true
        }
    }

    /**
     * Reads the stored map, not mVipListeningTimeHashMap. Each entry of 118000 or less gets 600
     * added: 5000 becomes 5600, while 119000 is left alone. After a success the user is replaced
     * and the in-memory VIP map is rebuilt. Only a current-audio entry equal to 120000 is kept,
     * reset to 0, and the same keys leave the normal map.
     */
    fun sendCreateVipListeningTime() {
        val vipListeningTimeHashMap = PrefsHelper.getVipAudioDurationMap()
        for ((key, value) in vipListeningTimeHashMap.entries) {
            if (value.durationListening <= (UPDATE_VIP_LISTENING_DURATION_DELAY_TIME_MILLS - 2000)) {
                value.durationListening += 600
            }
        }
        if (!vipListeningTimeHashMap.isEmpty()) {
            mSumLocalListeningTime = AppUtil.sumVipListeningTime(vipListeningTimeHashMap)
            mAudioPlayerNetworkHelper?.sendAudioListening(
                    AudioListeningRequest(ArrayList(vipListeningTimeHashMap.values)), true,
                    object : AudioViewModel.RequestListener {
                        override fun onSuccess(user: User?) {
                            mIsStartSendingListeningTime = false
                            if (user != null) {
                                mCurrentUser = user
                                PrefsHelper.saveUser(mCurrentUser)
                                App.getInstance().bus().send(Events.VipListeningTimeChangedEvent())

                                val map = mVipListeningTimeHashMap
                                mVipListeningTimeHashMap = HashMap()
                                for ((key, value) in map.entries) {
                                    try {
                                        if (value.durationListening
                                                == UPDATE_VIP_LISTENING_DURATION_DELAY_TIME_MILLS) {
                                            if (value.audioId
                                                    == mAudios[mCurrentPosition]?.id) {
                                                value.durationListening -= UPDATE_VIP_LISTENING_DURATION_DELAY_TIME_MILLS
                                                mVipListeningTimeHashMap[key] = value
                                            }
                                        }
                                        mListeningTimeDataHashMap.remove(key)
                                    } catch (ignored: Throwable) {
                                    }
                                }
                                AppUtilK.removeAudioTracked()
                            }
                        }

                        override fun onError(user: User?) {
                            // Clearing the flag on error lets the next VIP save start a new send
                            // timer.
                            mIsStartSendingListeningTime = false
                        }
                    })
        }
    }

    /**
     * Adds 600 to every stored normal entry and sends them. After a success both the stored map
     * and the in-memory map are emptied; nothing is done on failure.
     */
    private fun sendNormalListeningTime() {
        val listeningTimeHashMap = PrefsHelper.getStorageAudioDurationMap()
        for ((key, value) in listeningTimeHashMap.entries) {
            value.durationListening += 600
        }

        if (!listeningTimeHashMap.isEmpty()) {
            mAudioPlayerNetworkHelper?.sendAudioListening(
                    AudioListeningRequest(ArrayList(listeningTimeHashMap.values)), false,
                    object : AudioViewModel.RequestListener {
                        override fun onSuccess(user: User?) {
                            PrefsHelper.saveStorageAudioDuration(HashMap())
                            mListeningTimeDataHashMap = HashMap()
                        }
                    })
        }
    }

    /**
     * TrackChangeEvent always carries the index; AudioTrackChangeEvent is added only when the
     * index is valid.
     */
    private fun sendTrackChangeEvent() {
        App.getInstance().bus().send(Events.TrackChangeEvent(mCurrentPosition))

        if (isGetAudio()) {
            App.getInstance().bus().send(Events.AudioTrackChangeEvent(mAudios[mCurrentPosition]!!))
        }
    }

    /**
     * Each item raises fetchedCount once: RSS items at once, other items when their URL fetch
     * returns, in any order. onReady runs when the count equals the list size. With 1 RSS and 2
     * fetched items it runs after the second fetch returns. A null entry adds nothing to the
     * count.
     */
    private fun setAudioFile(onReady: () -> Unit) {
        mQuality = CommonUtil.getQuality(this)
        var fetchedCount = 0
        for ((i, audio) in mAudios.withIndex()) {
            if (audio != null) {
                if (audio.isVoiz) {
                    // Each request is signed from a query string built from the parsed id and the
                    // access key.
                    val mParams = CommonUtil.getUrlQueryString(CommonUtil.parseInt(audio.id.value),
                            AccessToken().accessKey)
                    val signature = CommonUtil.getSignature(mParams,
                            ACCESS_SECRET_KEY)

                    mAudioPlayerNetworkHelper?.fetchAudioFile(audio.id.value, signature, mQuality) { url ->
                        mAudios[i]?.audioFileUrl = url
                        fetchedCount++
                        if (fetchedCount == mAudios.size) onReady()
                    }
                } else if (audio.isRSS) {
                    // An RSS item needs no fetch, so it counts as ready at once.
                    fetchedCount++
                    if (fetchedCount == mAudios.size) onReady()
                } else {
                    val mParams = CommonUtil.getUrlQueryString(CommonUtil.parseInt(audio.id.value),
                            AccessToken().accessKey)
                    val signature = CommonUtil.getSignature(mParams,
                            ACCESS_SECRET_KEY)
                    mAudioPlayerNetworkHelper?.fetchAudioFile(audio.id.value, signature, mQuality) { url ->
                        mAudios[i]?.audioFileUrl = url
                        fetchedCount++
                        if (fetchedCount == mAudios.size) onReady()
                    }
                }
            }
        }
    }

    private fun setNeedChangeTrack() {
        mNeedRandomTrack = true
    }

    /**
     * Publishes this device's token as the one now playing, for logged-in users with a user id.
     */
    private fun setTokenPlaying() {
        if (PrefsHelper.isLoggedIn() && !TextUtils.isEmpty(PrefsHelper.currentUserId())) {
            val firebaseManager = FirebaseManager.getInstance(PrefsHelper.currentUserId(),
                    null, this@AudioPlayerService)
            firebaseManager?.setTokenValue(PrefsHelper.getDeviceToken())
        }
    }

    /**
     * Stores the URL, loads it, and pushes the bitmap to the cached notification callback. When
     * loading finishes it saves the URL, sends PlayAudioEvent and sets the description on the
     * audio current at that moment.
     */
    private fun setUpLargeForNotification(url: String?, description: String?) {
        mUrl = url ?: ""
        GlideUtil.loadToDrawable(this, url) {
            if (it != null) {
                mCallback?.onBitmap(it)
            }

            AudioSharf().mAvatarAudio = mUrl

            App.getInstance().bus().send(Events.PlayAudioEvent())

            val audio = mAudios[mCurrentPosition]
            audio?.description = description
        }

    }

    /**
     * Must run after createNotification, because it configures mPlayerNotificationManager. The
     * dispatcher returns true for each command, so the player never receives one directly. Next,
     * previous and seek go through handleNextForwardAudio; rewind and fast-forward become bus
     * events 5 and 4; prepare and speed changes do nothing.
     */
    private fun setUpMediaSession() {
        /**
         * MediaSession acts as a remote client for sending commands to the
         * Audio Player Service.
         */
        mMediaSession = MediaSessionCompat(this, "audio_demo")
        mMediaSession!!.isActive = true
        mPlayerNotificationManager?.setMediaSessionToken(mMediaSession!!.sessionToken)
        mPlayerNotificationManager?.setUseStopAction(false)
        mPlayerNotificationManager?.setVisibility(Notification.VISIBILITY_PUBLIC)

        mPlayerNotificationManager?.setControlDispatcher(object :
                CustomPlayerControlDispatcherListener {
            override fun onDispatchPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
                // Pausing from the notification bookmarks the position in seconds first, then
                // toggles through the same path as the in-app button.
                if (!playWhenReady) {
                    createPreviousPlayingBookmark(TimeUnit.MILLISECONDS.toSeconds(player.currentPosition).toInt())
                }
                handlePlayPauseAction()
                return true
            }

            override fun isRewindEnabled(): Boolean {
                return true
            }

            override fun isFastForwardEnabled(): Boolean {
                return true
            }

            override fun onDispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
                handleNextForwardAudio(windowIndex, positionMs, player)
                return true
            }

            override fun dispatchPrepare(player: Player): Boolean {
                return true
            }

            override fun dispatchSetPlaybackParameters(player: Player,
                                                       playbackParameters: PlaybackParameters): Boolean {
                return true
            }

            override fun dispatchNext(player: Player): Boolean {
                handleNextForwardAudio(player.nextWindowIndex, 0L, player)
                return true
            }

            override fun dispatchRewind(player: Player): Boolean {
                App.getInstance().bus().send(Events.AudioViewEvent(5))
                return true
            }

            override fun dispatchFastForward(player: Player): Boolean {
                App.getInstance().bus().send(Events.AudioViewEvent(4))
                return true
            }

            override fun dispatchPrevious(player: Player): Boolean {
                handleNextForwardAudio(player.previousWindowIndex, 0L, player)
                return true
            }
        })

        mMediaSessionConnector = MediaSessionConnector(mMediaSession!!)
        mMediaSessionConnector!!.setQueueNavigator(object : TimelineQueueNavigator(mMediaSession!!) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                // The description is built from the audio at player.currentWindowIndex.
                return CommonUtil.getMediaDescription(mAudios[player.currentWindowIndex]!!)
            }
        })

        mMediaSessionConnector!!.setPlayer(mPlayer)
    }

    /**
     * Tears down the old session, notification link and player before creating a new one. The new
     * sources start at mAudioStartTime, then repeat mode, notification and session are set up. The
     * explicit seek repeats the start position, and the listener is attached last.
     */
    private fun setUpPlayer() {
        mMediaSessionConnector?.setPlayer(null)
        mMediaSession?.release()
        mPlayerNotificationManager?.setPlayer(null)
        mPlayer?.release()
        mPlayer = AppUtil.createPlayer(this)
        initPlayerSource(false, mAudioStartTime.toLong())
        setUpRepeatMode()
        createNotification()
        setUpMediaSession()
        mPlayer?.seekTo(mCurrentPosition, TimeUnit.SECONDS.toMillis(mAudioStartTime.toLong()))
        handlePlayerEvents()
        mNeedRandomTrack = false
    }

    /**
     * Maps the saved mode: OFF makes the player repeat ALL, ONE stays ONE, ALL sets the player to
     * OFF with random picks, and 3 sets OFF. An unknown value returns without changing the player
     * or mNeedRandomTrack.
     */
    private fun setUpRepeatMode() {
        val getRepeatMode: Int? = Prefs.getInstance().get("AUDIO_PLAYER_REPEAT_MODE", Int::class.java)
        getRepeatMode?.let { item ->
            mRepeatMode = item
        }
        when (mRepeatMode) {
            Player.REPEAT_MODE_OFF -> mPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
            Player.REPEAT_MODE_ONE -> mPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
            Player.REPEAT_MODE_ALL -> {
                mPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
                mNeedRandomTrack = true
                return
            }
            // shuffle
            3 -> mPlayer!!.repeatMode = Player.REPEAT_MODE_OFF
            else -> return
        }
        mNeedRandomTrack = false
    }

    /**
     * The saved speed is cast to Number, so a missing preference throws. The change is logged with
     * the current audio id.
     */
    private fun setUpSpeedMode() {
        val speed = (Prefs.getInstance().get("AUDIO_PLAYER_SPEED_MODE", Float::class.java) as Number).toFloat()
        val parameters = PlaybackParameters(speed)
        mPlayer?.playbackParameters = parameters
        if (isGetAudio()) {
            pushAnalyticEvent(R.string.Engagement_Play_Speed,
                    AnalyticsBundleBuilder.buildEngagementPlaySpeedBundle(CommonUtil.parseInt(mAudios[mCurrentPosition]!!
                            .id), speed))
        }
    }

    /**
     * Counts down the given duration in seconds; when it finishes, playback pauses without
     * stopping the service.
     */
    private fun startAlarm(duration: Long) {
        mTimer = object : CountDownTimer(duration, TimeUnit.SECONDS) {
            override fun onTick(tickValue: Long) {
            }

            override fun onFinish() {
                mPlayer?.playWhenReady = false
            }
        }
        mTimer!!.start()
    }

    /**
     * 60 * 3 * 1000 = 180000 ms. Leaving at 120000 ms logs Audio_Fail, while leaving at 200000 ms
     * does not.
     */
    private fun trackAudioFailEvent(previousContentPosition: Long, previousAudioId: Int) {
        if (previousContentPosition < 60 * 3 /* 3 minutes */ * 1000) {
            pushAnalyticEvent(R.string.Audio_Fail,
                    AnalyticsBundleBuilder.buildAudioFailBundle(previousAudioId))
        }
    }

    /**
     * AppUtil.isFirstTrackInDay gates the daily-listen event.
     */
    private fun trackDailyListenUser() {
        if (AppUtil.isFirstTrackInDay()) {
            val bundle = Bundle()
            AnalyticsTrackers.getInstance().sendEvent(R.string.listen_daily, bundle)
        }
    }

    /**
     * Reports loading while BUFFERING or IDLE.
     */
    private fun updateLoadingStatus(playbackState: Int) {
        // Send loading status when the playback state changes
        App.getInstance().bus().send(Events.AudioLoadingEvent(
                playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE))
        if (!mIsSendAutoLoadMore && playbackState == Player.STATE_READY) {
            RxEvent.send(AutoGetMoreEvent())
            mIsSendAutoLoadMore = true
        }
    }

    /**
     * Hides previous on the first item and next on the last: with 4 items and position 3 the next
     * action is hidden. A null size falls back to mAudios.size.
     */
    private fun updateNextPreviousNotification(listSize: Int?) {
        val listSize = listSize ?: mAudios.size
        mPlayerNotificationManager?.let {
            it.setUsePreviousAction(mCurrentPosition != 0)
            it.setUsePreviousActionInCompactView(mCurrentPosition != 0)
            it.setUseNextAction(mCurrentPosition != listSize - 1)
            it.setUseNextActionInCompactView(mCurrentPosition != listSize - 1)
            it.invalidate()
        }

    }


    /**
     * The position is clamped to the duration. Status is sent only for a positive duration. Within
     * 500 ms of the end the completion event is logged on each tick: duration 200000 at position
     * 199700 leaves 300. The counter runs only while playWhenReady is true. ENDED sends a final
     * event and pauses; IDLE sends zeros; either one ends the loop, and any other state reposts
     * it.
     */
    private fun updatePlayStatus() {
        if (mPlayer == null || mHandler == null) {
            return
        }
        val duration = mPlayer!!.duration
        val playbackPosition = if (mPlayer!!.currentPosition <= duration) mPlayer!!.currentPosition else duration
        val currentBufferedPosition = mPlayer!!.bufferedPosition
        val isPlaying = mPlayer!!.playWhenReady

        if (duration > 0) {
            App.getInstance().bus().send(Events.AudioStatusEvent(duration, playbackPosition,
                    currentBufferedPosition, isPlaying, false))
            AudioSharf().mTotalDuration = duration

            /**
             * Tracking Perfect Listen if duration diff less than 500ms.
             */
            val diffDuration = duration - playbackPosition
            if (diffDuration < 500) {
                /**
                 * Tracking Perfect Listen for AF
                 */
                try {
                    val helper = AppUtilK
                    val af = getString(R.string.af_audio_perfect)
                    val audio = mAudios[mCurrentPosition]
                    helper.logEventAF(af, this, audio?.id)
                } catch (ignored: Throwable) {
                }
            }
        }
        if (isPlaying) {
            mListeningCounter?.count(duration, playbackPosition)
        }
        mHandler?.removeCallbacks(mUpdateProgressAction)
        if (mPlayer != null && mPlayer!!.playbackState == Player.STATE_ENDED) {
            App.getInstance().bus().send(Events.AudioStatusEvent(duration, playbackPosition,
                    currentBufferedPosition, false, true))
            pausePlayer()
        } else if (mPlayer != null && mPlayer!!.playbackState == Player.STATE_IDLE) {
            App.getInstance().bus().send(Events.AudioStatusEvent(0L, 0L, 0L, false, true))
        } else {
            // Call this runnable after 500ms
            mHandler?.postDelayed(mUpdateProgressAction, UPDATE_STATUS_DELAY_TIME_MILLS.toLong())
        }
    }

    /**
     * For logged-in users on VIP-consuming audio, it posts itself again 120 s later and reports
     * the remaining time: 300 remaining seconds and 45000 counted locally send 255000. Offline
     * play is skipped.
     */
    private fun updateVipListeningTime() {
        if (isGetAudio()) {
            val audio = mAudios[mCurrentPosition]
            if (mAudioPlayControlManager?.isPlayOffline != true) {
                if (mIsLoggedIn && PrefsHelper.currentUser()?.isCanPlayWithVipListeningTime.value
                        && AppUtil.canDecreaseVipListeningTimeFromAudio(mPlaylist, audio)) {
                    if (mHandler != null && mPlayer != null) {
                        mHandler!!.postDelayed(mUpdateVipListeningDurationRunnable, UPDATE_VIP_LISTENING_DURATION_DELAY_TIME_MILLS.toLong())
                    }

                    /**
                     * Update listening duration (remainedDuration - listeningDuration)
                     */
                    val remainedDuration = TimeUnit.SECONDS.toMillis(mCurrentUser?.userResource?.remainingSeconds.value.toLong()).toInt()
                    App.getInstance().bus().send(Events.UpdateVipListeningTimeEvent(remainedDuration - mSumLocalListeningTime))
                }
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        handleAudioFocusChange(focusChange)
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    /**
     * Gives bound clients a direct reference to this service instance.
     */
    inner class LocalBinder : Binder() {

        val service: AudioPlayerService
            get() = this@AudioPlayerService
    }

    /**
     * Unless the user is logging out, both listening maps are persisted. A final bookmark is then
     * saved with bookmarked false, and pending runnables are removed before mHandler is nulled.
     * The player is released, subscriptions and the VIP timer are cleared, and the Firebase
     * listener is destroyed.
     */
    override fun onDestroy() {
        if (!PrefsHelper.isFromLogout()) {
            PrefsHelper.saveStorageAudioDuration(mListeningTimeDataHashMap)
            PrefsHelper.saveVipAudioDurationMap(mVipListeningTimeHashMap)
        }
        saveLocalRuntimeBookmarkDataToLocal(false)
        /**
         * Remove all handler callback when destroy the Service
         */
        if (mHandler != null) {
            mHandler!!.removeCallbacks(mUpdateProgressAction)
            mHandler!!.removeCallbacks(mNeedChangeTrackRunnable)
            mHandler!!.removeCallbacks(mBookmarkRunnable)
            mHandler!!.removeCallbacks(mCreateCurrentBookmarkRunnable)
            mHandler!!.removeCallbacks(mUpdateVipListeningDurationRunnable)
            mHandler = null
        }
        releasePlayer()

        /* Clear disposable */
        if (mAudioPlayerNetworkHelper != null) {
            mAudioPlayerNetworkHelper?.clearCompositeDisposable()
        }
        mIsStartSendingListeningTimemer?.cancel()
        mIsStartSendingListeningTimemer = null

        if (PrefsHelper.isLoggedIn() && !TextUtils.isEmpty(PrefsHelper.currentUserId())) {
            val firebaseManager = FirebaseManager.getInstance(PrefsHelper.currentUserId(),
                    null, this@AudioPlayerService)
            firebaseManager?.destroy()
        }

        AppUtil.resetAllAppId()

        super.onDestroy()
    }

    /**
     * Removing the app from recents stops playback and the service.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        clearService()

        super.onTaskRemoved(rootIntent)
    }

    /**
     * If the token stored in Firebase differs from this device's token while playing, it pauses
     * and asks the UI to show the realtime play permission prompt. A read error is treated as this
     * device's own token, so playback goes on.
     */
    override fun onTokenPlayingChange(dataSnapshot: DataSnapshot?) {
        if (PrefsHelper.isLoggedIn() && dataSnapshot != null) {
            val deviceToken = PrefsHelper.getDeviceToken()
            var token = try {
                dataSnapshot.getValue(String::class.java).toString()
            } catch (e: Exception) {
                deviceToken
            }
            if (token != deviceToken) {
                if (mPlayer != null && mPlayer!!.playWhenReady) {
                    mPlayer!!.playWhenReady = false
                    PrefsHelper.saveRealtimePlayPermissionShowed(false)
                    App.getInstance().bus().send(Events.ShowRealtimePlayPermissionEvent())
                }
            }
        }
    }

    fun isForeGroundService(): Boolean {
        return isForeGroundService
    }

    fun setForeGroundService(isForeGroundService: Boolean) {
        this.isForeGroundService = isForeGroundService
    }
}
