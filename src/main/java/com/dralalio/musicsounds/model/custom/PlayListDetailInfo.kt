package com.dralalio.musicsounds.model.custom

import com.dralalio.musicsounds.model.remote.Audio
import com.google.gson.annotations.SerializedName

/**
 * One of the user's own playlists with a page of its audios.
 */
class PlayListDetailInfo(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("image_url") var imageUrl: String? = null,
        @SerializedName("audios_count") var audiosCount: Int = 0,
        @SerializedName("audios") var audios: List<Audio>? = null
)
