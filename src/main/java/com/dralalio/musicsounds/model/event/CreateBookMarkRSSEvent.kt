package com.dralalio.musicsounds.model.event

import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput

/**
 * Asks to save where the user stopped in an RSS audio, like Events.CreateBookMarkEvent does for
 * the app's own audios.
 */
class CreateBookMarkRSSEvent(var createPlaylistBookmarkInput: CreatePlaylistBookmarkInput)
