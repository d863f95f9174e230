package com.dralalio.musicsounds.model.custom

import com.google.gson.annotations.SerializedName

/**
 * The like state of a comment after the user liked or unliked it.
 */
class LikeComment(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("liked") var liked: Boolean = false,
        @SerializedName("like_count") var likeCount: Int = 0
)
