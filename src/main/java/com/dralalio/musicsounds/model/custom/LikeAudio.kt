package com.dralalio.musicsounds.model.custom

/**
 * The like state of an audio after the user liked or unliked it.
 */
class LikeAudio(
        var audioId: Int = 0,
        var liked: Boolean = false,
        var likeCount: Int = 0
)
