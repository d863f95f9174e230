package network.playlist.model.audio

import com.google.gson.annotations.SerializedName

/**
 * The answer to buying an audio with coins: the order and the coins the user has left.
 */
class BuyAudioByCoinResponse {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("audio_id")
    var audioId: Int? = null

    /**
     * Unlike the ids, these read 0 rather than null when the key is absent.
     */
    @SerializedName("coin")
    var coin: Int = 0

    @SerializedName("remaining_coin")
    var remainingCoin: Int = 0

    @SerializedName("status")
    var status: String? = null
}
