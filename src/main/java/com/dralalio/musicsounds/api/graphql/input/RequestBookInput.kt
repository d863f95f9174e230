package com.dralalio.musicsounds.api.graphql.input

/**
 * A book that the user asks to be added, in the user's own words.
 */
class RequestBookInput(
    val content: String
)
