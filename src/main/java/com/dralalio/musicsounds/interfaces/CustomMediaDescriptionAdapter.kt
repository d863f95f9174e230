package com.dralalio.musicsounds.interfaces

import android.app.PendingIntent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

/**
 * What the player notification shows for the current audio: the service gives its title, text and
 * large icon; a tap on the notification opens no screen of its own.
 */
interface CustomMediaDescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Null gives the notification no content intent, so tapping it opens nothing.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? = null
}
