package com.dralalio.musicsounds.api.graphql.input

/**
 * Likes a comment of a review, or unlikes it when already liked.
 */
class LikeReviewCommentInput(
    val commentId: Int
)
