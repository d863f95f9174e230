/*
 * Wraps one non-null audio id, which callers must always supply.
 */
package com.dralalio.musicsounds.api.graphql.input

class LikeAudioInput(
    val audioId: Int
)
