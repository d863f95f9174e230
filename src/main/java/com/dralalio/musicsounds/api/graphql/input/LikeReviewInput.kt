package com.dralalio.musicsounds.api.graphql.input

/**
 * Likes a review, or unlikes it when already liked.
 */
class LikeReviewInput(
    val reviewId: Int
)
