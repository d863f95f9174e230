package com.dralalio.musicsounds.api.graphql.input

/**
 * Marks (or unmarks) a listen-notes playlist; its id is a listen-notes string id.
 */
class CreateListenNoteMarkInput(
    val playlistId: String?
)
