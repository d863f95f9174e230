package com.dralalio.musicsounds.model.event

/**
 * Sent once the player is first ready, so the screen that started it loads the next page of
 * audios into the queue.
 */
class AutoGetMoreEvent
