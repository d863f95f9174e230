/*
 * Supplies PlayListDetailViewModel instances to ViewModelProviders and passes along the
 * Application that the view model's constructor needs.
 */
package com.dralalio.musicsounds.ui.playlist.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds PlayListDetailViewModel with the Application its constructor takes.
 */
class PlayListDetailViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever class is asked for, a PlayListDetailViewModel comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlayListDetailViewModel(application) as T
}
