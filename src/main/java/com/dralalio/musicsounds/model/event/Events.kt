/*
 * Defines the message objects passed between the app's playback, timer, download, bookmark,
 * account and screen code. Each nested class only holds the values one kind of event carries. The
 * classes with no fields signal by their type alone. Only the two audio-list events do any work of
 * their own: they copy the list they are given.
 */
package com.dralalio.musicsounds.model.event

import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.model.custom.AudioPlayData
import com.dralalio.musicsounds.model.custom.LikeAudio
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.Lyric
import com.dralalio.musicsounds.model.remote.PlaylistBookmark
import com.dralalio.musicsounds.model.remote.playlist.PlayList

/**
 * The private constructor means Events itself can never be created, so it serves only as a
 * namespace. The nested classes are not inner, so each one is built without an Events instance, as
 * Events.LoginEvent().
 */
class Events private constructor() {
    class AudioViewEvent(var action: Int)

    class TrackChangeEvent(var position: Int) {
        override fun toString(): String {
            return "TrackChangeEvent{" +
                    "position=" + position +
                    '}'
        }
    }

    /**
     * toString writes all five fields in order, e.g. duration 1000, position 250, buffered 500,
     * playing, not ended gives "AudioStatusEvent{duration=1000, position=250, buffered=500,
     * isPlayWhenReady=true, isEnd=false}".
     */
    class AudioStatusEvent(var duration: Long, var position: Long, var buffered: Long, var isPlayWhenReady: Boolean, var isEnd: Boolean) {
        override fun toString(): String {
            return "AudioStatusEvent{" +
                    "duration=" + duration +
                    ", position=" + position +
                    ", buffered=" + buffered +
                    ", isPlayWhenReady=" + isPlayWhenReady +
                    ", isEnd=" + isEnd +
                    '}'
        }
    }

    class AudioSeekEvent(var position: Long)

    class AudioSelectEvent(var position: Int)

    class AudiosUpDateEvent(audios: List<Audio>?, var position: Int, var audiosUpdateFromType: Int) {
        /**
         * The nullable parameter is forced with !!, so passing null throws a NullPointerException
         * at construction. Copying into a new ArrayList means later changes to the caller's list
         * do not alter the list this event holds.
         */
        var audios: List<Audio> = ArrayList(audios!!)
    }

    class AudioRepeatModeEvent(var audioRepeatModeChangeFrom: Int)

    class AudioSpeedModeEvent

    class AudioQualityEvent

    class StartTimerEvent(var duration: Long)

    class CountDownTimerEvent(var currentDuration: Long)

    class CancelTimerEvent

    class FinishTimerEvent

    class SubscribePlayListEvent(var id: Int, var isSubscribed: Boolean)

    class MarkListenNotesPlayListEvent(var id: String, var isMarked: Boolean)

    class FollowChannelEvent(var channelId: Int, var isFollowed: Boolean)

    class PlayAudioFromMainEvent

    class ChangeQualityAudioEvent

    class CurrentPlayAudioDataEvent(var audioPlayData: AudioPlayData, var isReverse: Boolean, var isAudiosUpdated: Boolean)

    class LoginEvent

    class StopAudioServiceEvent

    class StopAudioServiceByRadioEvent

    class StopRadioServiceEvent

    class ReloadCommentsEvent

    class LoadHomeDataEvent

    class VerifyPhoneSuccessEvent

    class DownloadAudioEvent(var audio: Audio)

    class StartDownloadAudioEvent(var audioId: Int)

    class StopDownloadAudioEvent(var audioId: Int)

    class AudioDownloadCompleteEvent(var audioId: Int) {
        var audioLink: String? = null

        /**
         * With the one-argument constructor, audioLink stays null. This secondary constructor
         * calls the primary one first and then sets the link.
         */
        constructor(audioId: Int, audioLink: String?) : this(audioId) {
            this.audioLink = audioLink
        }
    }

    class CreateCommentEvent(var audioId: Int, var commentCount: Int)

    class LikeAudioEvent(var likeAudio: LikeAudio, var likeFrom: Int)

    class ReloadHomeFragmentEvent

    /**
     * Both constructors set audio. Built with audio alone, currentPos keeps its default of 0;
     * built with audio and pos, it takes pos.
     */
    class AudioTrackChangeEvent {
        var audio: Audio

        var currentPos = 0

        constructor(audio: Audio) {
            this.audio = audio
        }

        constructor(audio: Audio, pos: Int) {
            this.audio = audio
            currentPos = pos
        }
    }

    class AudioAdvanceControlEvent
    class LoadLyricsEvent(var lyrics: List<Lyric>)
    class LoadPlayButtonEvent(var isShow: Boolean)

    class UserInfoChangedEvent
    class PlaylistPurchasedEvent(var id: Int)
    class DeletePlaylistDownloadEvent
    class DeleteAudioDownloadEvent(var audioId: Int)

    class ReloadUserInfoEvent

    class ReSendRadioStatusEvent

    class AudioDownloadPermissionErrorEvent(var message: String, var downloadFrom: String, var audioId: Int, var isCanPurchase: Boolean, var isCoin: Boolean)

    class AudioTrackChangeManualEvent(var audio: Audio)

    /**
     * The default lets the event be created with no track, in which case audio is null.
     */
    class ChangeAudioEvent(var audio: Audio? = null)

    class CreateBookMarkEvent(var createPlaylistBookmarkInput: CreatePlaylistBookmarkInput)

    class CreateListenNotesBookMarkEvent(var createListenNotesBookmarkInput: CreateListenNotesBookmarkInput)

    class AudioLoadingEvent(var isLoading: Boolean)
    class ServerEventReadyEvent(var uuid: String)

    /**
     * The primary constructor parameters are not properties themselves. The init block copies them
     * into the declared fields.
     */
    class AudioLoadMoreEvent(actionType: String, audios: List<Audio>?, position: Int, audiosUpdateFromType: Int) {
        var audios: ArrayList<Audio>
        var actionType: String
        var position: Int
        var audiosUpdateFromType: Int
        var playList: PlayList? = null

        /**
         * The call to the primary constructor runs the init block before playList is assigned. An
         * event built with four arguments therefore keeps playList as null.
         */
        constructor(actionType: String, audios: List<Audio>?, position: Int, audiosUpdateFromType: Int, playList: PlayList?) : this(actionType, audios, position, audiosUpdateFromType) {
            this.playList = playList
        }

        init {
            // As with AudiosUpDateEvent, a null list throws NullPointerException here. A non-null
            // list is copied into a new mutable ArrayList that callers of the event may change.
            this.audios = ArrayList(audios!!)
            this.actionType = actionType
            this.position = position
            this.audiosUpdateFromType = audiosUpdateFromType
        }
    }

    class CreateBookmarkSuccessEvent(var playlistBookmark: PlaylistBookmark)

    class DeleteBookmarkSuccessEvent(var playlistBookmark: PlaylistBookmark)

    /**
     * playlistBookmark is val, so it cannot be reassigned after construction. In
     * PlayerPlayingStatusEvent, by contrast, isPlaying remains writable.
     */
    class CheckPlayerPlayingStatusEvent(val playlistBookmark: PlaylistBookmark)

    class PlayerPlayingStatusEvent(var isPlaying: Boolean, val playlistBookmark: PlaylistBookmark)

    class ClickSearchEvent
    class SelectExploreEvent
    class VipListeningTimeChangedEvent
    class VipListeningTimeEndEvent(val audio: Audio)
    class UpdateVipListeningTimeEvent(var listeningTime: Int)
    class StartLoginRequiredPostDelayEvent
    class StartVipRewardUpgradePostDelayEvent
    class StartNormalUserSurveyPostDelayEvent

    class ShowSurveyEvent
    class ShowContentVipSurveyEvent
    class ShowVipRewardUpgradeEvent
    class ShowLoginRequiredEvent

    class PlayAudioEvent
    class PlayAllEvent
    class ShowReviewServiceEvent
    /**
     * The rating values are stored exactly as passed, with no range or consistency check between
     * totalRating and averageRating.
     */
    class PlaylistRatingChangeEvent(var playlistId: Int, var myContentRating: Int, var myVoiceRating: Int, var totalRating: Int, var averageRating: Float)
    class ShowRealtimePlayPermissionEvent

    class NetworkStateEvent(var isNetworkConnected: Boolean)

    class RadioViewEvent(var action: Int)

    /**
     * playlistName may be null, while audioIds must be a non-null list, which may be empty.
     */
    class CreateAlbumEvent(var playlistName: String?, var audioIds: List<Int>)

    class UpdateAlbumEvent(var playlistId: Int, var audioIds: List<Int>)

    class SearchAlbumEvent(var audioIds: List<Int>)
}
