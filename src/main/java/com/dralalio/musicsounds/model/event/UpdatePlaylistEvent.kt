package com.dralalio.musicsounds.model.event

import com.dralalio.musicsounds.model.remote.playlist.PlayList

/**
 * Sent when the playlist being played was reloaded, so the player keeps the fresh copy.
 */
class UpdatePlaylistEvent(val playlist: PlayList?)
