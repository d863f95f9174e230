package com.dralalio.musicsounds.ui.audio.view

/**
 * Bus event: the image and description of the audio now playing, for the player notification's
 * large icon.
 */
class NotificationAudioPlayImage(val url: String?, val des: String?)
