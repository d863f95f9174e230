package network.playlist.model.audio.tracktimelisten

import com.google.gson.annotations.SerializedName

/**
 * The body that reports listening times to the server.
 */
class AudioListeningRequest(
        @SerializedName("audio_listenings") var audioListenings: ArrayList<AudioListening> = ArrayList()
)
