/*
 * Inline fragment prefixes that select fields on one member of a GraphQL union by its type name.
 */
package com.dralalio.musicsounds.api.graphql.base

object Uniton {
    const val LATEST_PLAYLIST_ITEM = " ... on WeweMobileLatestPlaylistItemType"
    const val LATEST_AUDIO_ITEM = " ... on WeweMobileLatestAudioItemType"
}
