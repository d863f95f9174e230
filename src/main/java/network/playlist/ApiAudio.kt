package network.playlist

import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.model.remote.User
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import network.playlist.model.audio.AudioFile
import network.playlist.model.audio.tracktimelisten.AudioListeningRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of network/Api.kt (audios: Constants.AUDIO_DETAIL, AUDIO_FILE, AUDIOS_LISTENING,
 * API_LIKE_AUDIO); each endpoint is declared when a caller appears (the player's
 * ui.audio.AudioPlayerNetworkHelper calls the ones below).
 */
interface ApiAudio {
    /** The signed playable file of an audio at a bitrate ("128" or "original"). */
    @GET(Constants.AUDIO_FILE)
    fun getAudioFile(@Path("audio_id") audioId: String, @Header("X-Signature") signature: String,
                     @Query("bitrate") bitrate: String): Observable<BaseResponse<AudioFile>>

    /**
     * Reports listening times (isVip: time spent from the user's VIP listening time); answers the
     * user with its updated VIP listening time.
     */
    @POST(Constants.AUDIOS_LISTENING)
    fun sendAudioListening(@Body request: AudioListeningRequest, @Query("is_vip") isVip: Boolean): Observable<BaseResponse<User>>

    /** Reports where the user is in an RSS playlist. */
    @POST(Constants.API_PLAYLIST_RSS_LISTENING)
    fun sendPlaylistRssListening(@Body input: CreatePlaylistBookmarkInput): Observable<BaseResponse<Any>>
}
