/*
 * Holds an audio id and comment text, both nullable, so either may be absent.
 */
package com.dralalio.musicsounds.api.graphql.input

class CreateCommentInput(
    val audioId: Int?,
    val content: String?
)
