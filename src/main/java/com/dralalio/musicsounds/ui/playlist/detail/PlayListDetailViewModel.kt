package com.dralalio.musicsounds.ui.playlist.detail

import android.app.Application
import com.dralalio.musicsounds.base.BaseViewModel

/**
 * The playlist detail screen's data: the playlist's info, its audios, similar playlists, and the
 * subscription that the screen changes.
 */
class PlayListDetailViewModel(application: Application) : BaseViewModel(application)
