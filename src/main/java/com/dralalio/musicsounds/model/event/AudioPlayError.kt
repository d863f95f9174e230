package com.dralalio.musicsounds.model.event

/**
 * Sent when the player fails to play the current audio.
 */
class AudioPlayError
