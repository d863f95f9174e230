package com.dralalio.musicsounds.model.custom

import android.os.Parcelable
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import kotlinx.android.parcel.Parcelize
import java.util.UUID

/**
 * What the player service is started with: the audios to play, the one to start at, their
 * playlist, the second to resume from, and a uuid that names this play request.
 */
@Parcelize
class AudioPlayData @JvmOverloads constructor(
        var audios: List<Audio> = ArrayList(),
        var currentPosition: Int = 0,
        var mPlaylist: PlayList? = null,
        var audioBookmarkTime: Int = 0,
        var uuid: String? = UUID.randomUUID().toString()
) : Parcelable
