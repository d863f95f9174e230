package com.dralalio.musicsounds.ui.channel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the channel screens' [ChannelViewModel] with the application it needs.
 */
class ChannelViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Unchecked cast: returns a ChannelViewModel for whatever class is asked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelViewModel(application) as T
}
