/*
 * Supplies ViewModelProvider with a BottomPlayListViewModel bound to a single Application.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds BottomPlayListViewModel with the Application its constructor takes.
 */
class BottomPlayListModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * create ignores modelClass and always builds a BottomPlayListViewModel, so the cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BottomPlayListViewModel(application) as T
}
