package com.dralalio.musicsounds.model.custom

import com.dralalio.musicsounds.model.remote.Audio

/**
 * The liked audios the user chose to remove from their likes, and their ids for the request.
 */
class AudioDestroyLike(
        var audios: MutableList<Audio> = ArrayList(),
        var ids: MutableList<Int> = ArrayList()
)
