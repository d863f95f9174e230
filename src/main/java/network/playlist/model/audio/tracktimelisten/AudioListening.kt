package network.playlist.model.audio.tracktimelisten

import com.google.gson.annotations.SerializedName

/**
 * Listening time of one audio not yet reported to the server: the audio, how long it was played
 * (ms), when listening started and the audio's source type.
 */
class AudioListening(
        @SerializedName("audio_id") var audioId: String = "",
        @SerializedName("duration_listening") var durationListening: Int = 0,
        @SerializedName("date") var date: String? = null,
        @SerializedName("type") var type: String? = null
)
