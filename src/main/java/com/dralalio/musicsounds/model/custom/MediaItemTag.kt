package com.dralalio.musicsounds.model.custom

/**
 * The tag put on each player media item: the audio's duration (seconds, or -1 when unknown) and
 * its name.
 */
data class MediaItemTag(val duration: Long, val audioName: String) {
    /**
     * Lets Int durations, like Audio's, make a tag without converting first.
     */
    constructor(duration: Int, audioName: String) : this(duration.toLong(), audioName)
}
