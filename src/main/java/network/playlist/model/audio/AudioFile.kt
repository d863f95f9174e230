package network.playlist.model.audio

import com.google.gson.annotations.SerializedName

/**
 * The playable file of an audio that the server signs for the player: its url (an HLS playlist
 * for Voiz audios).
 */
class AudioFile(@SerializedName("url") var url: String? = null)
