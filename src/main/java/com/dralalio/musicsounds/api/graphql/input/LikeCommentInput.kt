package com.dralalio.musicsounds.api.graphql.input

/**
 * Likes a comment of an audio, or unlikes it when already liked.
 */
class LikeCommentInput(
    val commentId: Int
)
