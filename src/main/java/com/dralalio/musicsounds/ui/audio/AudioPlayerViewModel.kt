package com.dralalio.musicsounds.ui.audio

import android.app.Application
import com.dralalio.musicsounds.base.BaseViewModel

/**
 * The player screens' view model: the audio detail with its first comments, the playlist
 * subscription and the audio like that AudioPlayerActivity shows and changes. Open, so that
 * screens that also play audio (explore) build on it.
 */
open class AudioPlayerViewModel(application: Application) : BaseViewModel(application)
