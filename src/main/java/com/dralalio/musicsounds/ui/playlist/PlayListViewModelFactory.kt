/*
 * Gives ViewModelProvider a PlayListViewModel built with the Application.
 */
package com.dralalio.musicsounds.ui.playlist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes PlayListFragment's [PlayListViewModel] with the application it needs.
 */
class PlayListViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; any other requested type fails with a cast error where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PlayListViewModel(application) as T
}
