package com.dralalio.musicsounds.interfaces

import com.google.android.exoplayer2.Player

/**
 * The player events AudioPlayerService listens to; every callback has an empty default, so a
 * listener overrides only the ones it handles.
 */
interface PlayerEventListener : Player.EventListener
