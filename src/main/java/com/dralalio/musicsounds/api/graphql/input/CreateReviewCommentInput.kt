package com.dralalio.musicsounds.api.graphql.input

/**
 * A comment on a review (discovery).
 */
class CreateReviewCommentInput(
    val reviewId: Int,
    val content: String?
)
